// Stand-in for Minecraft's IBlockAccess; only passed to renderers.
package net.minecraft.world;

public interface IBlockAccess
{
}
