// Stand-in for Minecraft's NBTBase, the common type of tags.
package net.minecraft.nbt;

import java.io.Serializable;

public abstract class NBTBase implements Serializable
{
	public abstract NBTBase func_74737_b();
}
