package bluedart.api;

import net.minecraft.item.ItemStack;

/**
 * An item that stores Force and uses it.
 */
public interface IForceConsumer
{
	int getStored(ItemStack stack);

	int getMaxStored(ItemStack stack);

	int amountUsedBase(ItemStack stack);

	boolean useForce(ItemStack stack, int amount, boolean use);

	boolean attemptRepair(ItemStack stack);
}
