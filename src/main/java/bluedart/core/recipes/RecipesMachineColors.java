/*
 * Recolors a block stack with a single dye stack in a crafting grid. The constructor stores the
 * ingredient list and result in the superclass, keeps the first ingredient as `input`, and works
 * out `startMeta` from it. `func_77569_a` checks that the grid holds exactly one
 * `Item.field_77756_aW` stack and one stack of the input's ID whose metadata lies in `startMeta`
 * to `startMeta`+15. `func_77572_b` then returns a one-item copy of that stack with metadata
 * `startMeta` plus the dye's value, and writes the same value into the tag's "color" byte.
 */
package bluedart.core.recipes;

import bluedart.block.DartBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class RecipesMachineColors extends MisshapenDartCrafting
{
    private ItemStack output = null;
    private ItemStack input = null;
    private int startMeta;

    public RecipesMachineColors(List ingredients, ItemStack output)
    {
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        // A non-`ItemStack` entry ends this copy early, and the exception is swallowed, so
        // `inputs` keeps only the entries before it.
        try
        {
            for (int i = 0; i < ingredients.size(); i++)
            {
                inputs.add((ItemStack) ingredients.get(i));
            }
        } catch (Exception e)
        {
        }
        super.input = inputs;
        super.output = output;
        this.output = output;
        try
        {
            // If `ingredients` is not an `ArrayList` or is empty, the exception is swallowed and
            // `input` stays null, so matching rejects every grid.
            this.input = (ItemStack) ((ArrayList) ingredients).get(0);
            // first metadata of the 16 colored variants of this block
            this.startMeta = this.input.func_77960_j() - (this.input.field_77993_c == DartBlock.machine.field_71990_ca ? 11 : 8);
        } catch (Exception e)
        {
        }
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world)
    {
        // A null `input` means the constructor could not read a first ingredient.
        if (this.input == null)
        {
            return false;
        }

        int dyeCount = 0;
        int dyeColor = -1;
        boolean hasMachine = false;
        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            ItemStack tempStack = inv.func_70301_a(i);
            if (tempStack != null)
            {
                if (tempStack.field_77993_c == Item.field_77756_aW.field_77779_bT)
                {
                    dyeCount++;
                    // A second dye stack fails at once, so `dyeCount` can never end above one.
                    if (dyeColor != -1)
                    {
                        return false;
                    }
                    dyeColor = tempStack.func_77960_j();
                } else if (tempStack.field_77993_c != this.input.field_77993_c) return false;
                else if (tempStack.func_77960_j() >= this.startMeta && tempStack.func_77960_j() < this.startMeta + 16)
                {
                    if (hasMachine)
                    {
                        return false;
                    }
                    hasMachine = true;
                } else
                {
                    return false;
                }
            }

        }

        // An empty grid leaves `hasMachine` false and is rejected, as is a dye whose value is
        // negative.
        return dyeCount == 1 && dyeColor >= 0 && hasMachine;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        try
        {
            ItemStack machineStack = null;
            int color = -1;

            for (int i = 0; i < inv.func_70302_i_(); i++)
            {
                ItemStack tempStack = inv.func_70301_a(i);
                // The metadata range is not checked again here, and the scan stops once both a
                // matching stack and a dye have been seen.
                if (tempStack != null && tempStack.field_77993_c == this.input.field_77993_c)
                {
                    machineStack = tempStack.func_77946_l();
                    // Only one item is produced, whatever the size of the source stack.
                    machineStack.field_77994_a = 1;
                    if (color >= 0)
                    {
                        break;
                    }
                }
                if (tempStack != null && tempStack.field_77993_c == Item.field_77756_aW.field_77779_bT)
                {
                    color = tempStack.func_77960_j();
                    if (machineStack != null)
                    {
                        break;
                    }
                }
            }

            if (machineStack != null && color >= 0)
            {
                // For example, `startMeta` 4 and dye value 2 give metadata 6.
                machineStack.func_77964_b(this.startMeta + color);
                // The tag is created first so that `func_77978_p` has a compound to write into.
                if (!machineStack.func_77942_o()) machineStack.func_77982_d(new NBTTagCompound());
                machineStack.func_77978_p().func_74774_a("color", (byte) color);
                return machineStack;
            } else
            {
                return null;
            }
        } catch (Exception e)
        {
        }
        return null;
    }

}
