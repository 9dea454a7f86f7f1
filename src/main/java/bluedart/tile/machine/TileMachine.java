package bluedart.tile.machine;

import bluedart.block.DartBlock;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A machine: its type and colour make the block's item damage, type * 16 + colour.
 */
public class TileMachine extends TileEntity
{
	public int type;
	public int color = 11;

	@Override
	public void func_70310_b(NBTTagCompound comp)
	{
		super.func_70310_b(comp);
		comp.func_74768_a("type", type);
		comp.func_74768_a("color", color);
	}

	/** No cables are part of this version, so there are no connections to refresh. */
	public void runCableCheck()
	{
	}

	/** The machine as an item, its data in the stack's tag. */
	public ItemStack getDropStack()
	{
		ItemStack stack = new ItemStack(DartBlock.machine, 1, type * 16 + color);
		NBTTagCompound comp = new NBTTagCompound();
		func_70310_b(comp);
		stack.func_77982_d(comp);
		return stack;
	}
}
