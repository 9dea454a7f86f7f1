// Stand-in for Minecraft's Icon, a registered texture.
package net.minecraft.util;

public interface Icon
{
	String func_94215_i();
}
