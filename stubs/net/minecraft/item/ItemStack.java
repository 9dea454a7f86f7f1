// Stand-in for Minecraft's ItemStack: id, size, damage and tag, as the mod reads and writes them.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
	public int field_77993_c;
	public int field_77994_a;
	private int itemDamage;
	public NBTTagCompound field_77990_d;

	public ItemStack(int id, int size, int damage)
	{
		field_77993_c = id;
		field_77994_a = size;
		itemDamage = damage;
	}

	public ItemStack(Item item)
	{
		this(item.field_77779_bT, 1, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this(item.field_77779_bT, size, damage);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(block.field_71990_ca, size, damage);
	}

	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		// Keeps a stack even when no item has its id, where the game returns null.
		ItemStack stack = new ItemStack(tag.func_74762_e("id"), tag.func_74771_c("Count"), tag.func_74762_e("Damage"));
		if (tag.func_74764_b("tag"))
			stack.field_77990_d = tag.func_74775_l("tag");
		return stack;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		tag.func_74768_a("id", field_77993_c);
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74768_a("Damage", itemDamage);
		if (field_77990_d != null)
			tag.func_74766_a("tag", field_77990_d);
		return tag;
	}

	public Item func_77973_b()
	{
		return Item.field_77698_e[field_77993_c];
	}

	public int func_77976_d()
	{
		return func_77973_b() == null ? 64 : func_77973_b().func_77639_j();
	}

	public int func_77960_j()
	{
		return itemDamage;
	}

	public void func_77964_b(int damage)
	{
		itemDamage = damage;
	}

	public boolean func_77942_o()
	{
		return field_77990_d != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		field_77990_d = tag;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(field_77993_c, field_77994_a, itemDamage);
		if (field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return copy;
	}

	public boolean func_77969_a(ItemStack other)
	{
		return other != null && field_77993_c == other.field_77993_c && itemDamage == other.itemDamage;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		// Throws on a null stack; the game treats two nulls as equal and one null as unequal.
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}
}
