package bluedart.core.utils.upgrades;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class UpgradeHelper
{
	/** The entity's "DartCraft" compound, made and kept when missing. */
	public static NBTTagCompound getDartData(Entity entity)
	{
		NBTTagCompound data = entity.getEntityData();
		if (!data.func_74764_b("DartCraft"))
			data.func_74766_a("DartCraft", new NBTTagCompound());
		return data.func_74775_l("DartCraft");
	}

	/** The stack's "upgrades" compound, each upgrade's level by its name; empty, never null, when it has none. */
	public static NBTTagCompound getUpgradeCompound(ItemStack stack)
	{
		return stack != null && stack.func_77942_o() ? stack.func_77978_p().func_74775_l("upgrades") : new NBTTagCompound();
	}
}
