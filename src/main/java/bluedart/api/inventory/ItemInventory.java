/*
 * Wraps an item stack's tag as a fixed-size inventory. The constructor copies saved stacks into an
 * array, the getters and setters touch only that array, and save rewrites the whole list from it.
 */
package bluedart.api.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * The inventory kept in an item's tag: a "contents" list of stacks, each with its "Slot" byte.
 * Changes reach the item once save() is called.
 */
public class ItemInventory implements IInventory
{
	private final ItemStack[] contents;
	private final ItemStack stack;

	public ItemInventory(int size, ItemStack stack)
	{
		this.contents = new ItemStack[size];
		this.stack = stack;
		// A stack with no tag opens with all slots empty.
		if (stack.func_77942_o())
		{
			NBTTagList list = stack.func_77978_p().func_74761_m("contents");
			for (int i = 0; i < list.func_74745_c(); i++)
			{
				NBTTagCompound itemComp = (NBTTagCompound) list.func_74743_b(i);
				int slot = itemComp.func_74771_c("Slot");
				// The slot is read as a byte, and entries outside 0..size-1 or without an id are
				// skipped, so they are lost at the next save.
				if (slot >= 0 && slot < size && itemComp.func_74764_b("id"))
					contents[slot] = ItemStack.func_77949_a(itemComp);
			}
		}
	}

	@Override
	public int func_70302_i_()
	{
		return contents.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return contents[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		contents[slot] = stack;
	}

	public int getFreeSlots()
	{
		int free = 0;
		for (ItemStack content : contents)
			if (content == null)
				free++;
		return free;
	}

	public void save()
	{
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < contents.length; i++)
		{
			// Empty and zero-count slots are left out: with slots 0 and 2 filled out of 3, the
			// list gets two entries.
			if (contents[i] != null && contents[i].field_77994_a > 0)
			{
				NBTTagCompound itemComp = contents[i].func_77955_b(new NBTTagCompound());
				itemComp.func_74774_a("Slot", (byte) i);
				list.func_74742_a(itemComp);
			}
		}
		// A stack with no tag gets one here, and any earlier list is replaced whole.
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74782_a("contents", list);
	}
}
