// Stand-in for Minecraft's IconRegister, which the host hands to blocks and items.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public interface IconRegister
{
	Icon func_94245_a(String name);
}
