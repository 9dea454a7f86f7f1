package bluedart.core.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The Force stored in an item, kept as "force" in its tag.
 */
public class ForceConsumerUtils
{
	public static void initializeForceConsumer(ItemStack stack)
	{
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		if (!stack.func_77978_p().func_74764_b("force"))
			stack.func_77978_p().func_74768_a("force", 0);
	}

	public static int getStoredForce(ItemStack stack)
	{
		return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("force") : 0;
	}

	/** False when less than amount is stored; takes it only when use is set. */
	public static boolean useForce(ItemStack stack, int amount, boolean use)
	{
		int stored = getStoredForce(stack);
		if (stored < amount)
			return false;
		if (use)
			stack.func_77978_p().func_74768_a("force", stored - amount);
		return true;
	}
}
