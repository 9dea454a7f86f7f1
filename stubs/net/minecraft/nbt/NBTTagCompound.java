// Stand-in for Minecraft's NBTTagCompound: named values of the types the mod uses. As in the host,
// a getter answers 0, "" or a new (unstored) compound or list for a missing key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds plain Java values, not typed tags, and no tag name as the game's do.
 */
public class NBTTagCompound extends NBTBase
{
	private final HashMap<String, Object> tags = new HashMap<String, Object>();

	public boolean func_74764_b(String key)
	{
		return tags.containsKey(key);
	}

	public void func_82580_o(String key)
	{
		tags.remove(key);
	}

	public boolean func_82582_d()
	{
		return tags.isEmpty();
	}

	public void func_74768_a(String key, int value)
	{
		tags.put(key, value);
	}

	public int func_74762_e(String key)
	{
		// Reads any stored number, so a byte reads as int; the game throws on a type mismatch.
		return tags.containsKey(key) ? ((Number) tags.get(key)).intValue() : 0;
	}

	public void func_74774_a(String key, byte value)
	{
		tags.put(key, value);
	}

	public byte func_74771_c(String key)
	{
		return tags.containsKey(key) ? ((Number) tags.get(key)).byteValue() : 0;
	}

	public void func_74778_a(String key, String value)
	{
		tags.put(key, value);
	}

	public String func_74779_i(String key)
	{
		return tags.containsKey(key) ? (String) tags.get(key) : "";
	}

	public void func_74766_a(String key, NBTTagCompound value)
	{
		tags.put(key, value);
	}

	public NBTTagCompound func_74775_l(String key)
	{
		return tags.containsKey(key) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
	}

	public void func_74782_a(String key, NBTBase value)
	{
		tags.put(key, value);
	}

	public NBTTagList func_74761_m(String key)
	{
		return tags.containsKey(key) ? (NBTTagList) tags.get(key) : new NBTTagList();
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> tag : tags.entrySet())
			copy.tags.put(tag.getKey(), tag.getValue() instanceof NBTBase ? ((NBTBase) tag.getValue()).func_74737_b() : tag.getValue());
		return copy;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof NBTTagCompound && tags.equals(((NBTTagCompound) other).tags);
	}
}
