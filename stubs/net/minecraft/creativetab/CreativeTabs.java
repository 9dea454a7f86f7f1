// Stand-in for Minecraft's CreativeTabs; only passed to Item.
package net.minecraft.creativetab;

public class CreativeTabs
{
}
