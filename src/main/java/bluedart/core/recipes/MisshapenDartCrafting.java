package bluedart.core.recipes;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * A recipe of a list of input stacks and one output; the subclass decides how they match.
 */
public abstract class MisshapenDartCrafting implements IRecipe
{
	protected List<ItemStack> input;
	protected ItemStack output;
}
