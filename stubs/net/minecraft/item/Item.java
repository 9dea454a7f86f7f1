// Stand-in for Minecraft's Item: the item list by id, the vanilla items the mod names, and the
// members the mod calls or overrides.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item
{
	public static final Item[] field_77698_e = new Item[32000];
	public static final Item field_77702_n = new Item(8);
	public static final Item field_77703_o = new Item(9);
	public static final Item field_77717_p = new Item(10);
	public static final Item field_77756_aW = new Item(95).func_77627_a(true);

	public final int field_77779_bT;
	protected int field_77777_bU = 64;
	protected boolean field_77787_bX;
	protected Icon field_77791_bV;
	private String unlocalizedName;

	public Item(int id)
	{
		// Overwrites any item with that id; the game also reports the conflict.
		field_77779_bT = 256 + id;
		field_77698_e[field_77779_bT] = this;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		// Ignores the tab, which the game stores.
		return this;
	}

	public Item func_77625_d(int size)
	{
		field_77777_bU = size;
		return this;
	}

	public int func_77639_j()
	{
		return field_77777_bU;
	}

	public Item func_77627_a(boolean subtypes)
	{
		field_77787_bX = subtypes;
		return this;
	}

	public Item func_77656_e(int damage)
	{
		// Ignores the value; the game stores it as the item's maximum damage.
		return this;
	}

	public Item func_77655_b(String name)
	{
		unlocalizedName = "item." + name;
		return this;
	}

	public void func_94581_a(IconRegister register)
	{
	}

	public Icon func_77617_a(int damage)
	{
		return field_77791_bV;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{
	}

	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public boolean hasCustomEntity(ItemStack stack)
	{
		return false;
	}

	public Entity createEntity(World world, Entity location, ItemStack stack)
	{
		return null;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.common;
	}
}
