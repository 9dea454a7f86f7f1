/*
 * Keeps each player's magic meter in the compound returned by `UpgradeHelper.getDartData`. "magic"
 * holds the current amount, "freeMagic" makes spending free and refills to the maximum, and
 * "magicDepleted" holds a countdown. `decrPlayerMagic` clamps the new value and passes it to
 * `setPlayerMagic`, which calls `depleteMeter` when the value is zero or below. The maximum grows
 * with `SocketHelper`'s "Wing" amount. Also reads an entity's "frozen" value and prices tool use
 * from a stack's upgrade tags.
 */
package bluedart.core.utils;

import bluedart.core.Config;
import bluedart.core.network.PacketNBT;
import bluedart.core.utils.upgrades.SocketHelper;
import bluedart.core.utils.upgrades.UpgradeHelper;
import bluedart.item.ElectricTool;
import bluedart.item.tool.ItemForceSword;
import bluedart.proxy.Proxies;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class MagicUtils
{

    /** get the basic amount of magic a player starts with */
    public static final int BASE_MAGIC = 2000;

    /**
     * Starting value written to "magicDepleted" when the meter empties.
     */
    public static final int DEPLETE_TIME = 200;

    public static final int DAMAGE_MAGIC = 25;
    public static final int FIRE_MAGIC = 100;
    public static final int ICE_MAGIC = 200;
    public static final int SPEED_MAGIC = 5;
    public static final int SIGHT_MAGIC = 400;
    public static final int CAMO_MAGIC = 800;
    public static final int HEAL_MAGIC = 1000;
    public static final int ENDER_MAGIC = 1000;
    public static final int FLIGHT_MAGIC = 10;

    public static void depleteMeter(EntityPlayer player)
    {
        try
        {
            NBTTagCompound dartTag = UpgradeHelper.getDartData(player);
            // Writing only when the key is absent means repeated calls do not restart the
            // countdown; when not simulating, the player's name is sent to the server in a
            // `PacketNBT` with ID 24.
            if (!dartTag.func_74764_b("magicDepleted"))
            {
                dartTag.func_74768_a("magicDepleted", DEPLETE_TIME);
                if (!Proxies.common.isSimulating(player.field_70170_p))
                {
                    NBTTagCompound comp = new NBTTagCompound();
                    comp.func_74778_a("name", player.field_71092_bJ);
                    PacketDispatcher.sendPacketToServer(new PacketNBT(24, comp).getPacket());
                }
            }
        } catch (Exception e)
        {
        }
    }

    public static boolean isMagicDepleted(EntityPlayer player)
    {
        try
        {
            return UpgradeHelper.getDartData(player).func_74764_b("magicDepleted");
        } catch (Exception e)
        {
        }
        // A failed lookup counts as depleted.
        return true;
    }

    /** sets the player magic to amount */
    public static void setPlayerMagic(EntityPlayer player, int magic)
    {
        try
        {
            // Does nothing while `isSimulating` is true.
            if (Proxies.common.isSimulating(player.field_70170_p))
                return;
            NBTTagCompound dartTag = UpgradeHelper.getDartData(player);
            if (!dartTag.func_74764_b("freeMagic")) dartTag.func_74768_a("magic", magic);
            else
                dartTag.func_74768_a("magic", getMaxPlayerMagic(player));
            // This tests the value passed in, so under "freeMagic" a zero argument still starts
            // depletion.
            if (magic <= 0)
            {
                depleteMeter(player);
            }
        } catch (Exception e)
        {
        }
    }

    /** decrements the player magic by amount */
    public static void decrPlayerMagic(EntityPlayer player, int amount)
    {
        if (Proxies.common.isSimulating(player.field_70170_p) || player.field_71075_bZ.field_75098_d) return;
        NBTTagCompound dartTag = UpgradeHelper.getDartData(player);
        // "freeMagic" blocks only spending; a negative amount still goes through.
        if (dartTag.func_74764_b("freeMagic") && amount > 0) return;
        int magic = dartTag.func_74762_e("magic");
        magic -= amount;
        // For example, magic 30 with amount 50 is stored as 0, which then starts depletion.
        if (magic <= 0)
        {
            magic = 0;
        }
        if (amount < 0)
        {
            // A refund, for example amount -40 on magic 100 giving 140, also clears the depleted
            // countdown.
            dartTag.func_82580_o("magicDepleted");
        }
        setPlayerMagic(player, magic);
    }

    /** gets the players magic */
    public static int getPlayerMagic(EntityPlayer player)
    {
        NBTTagCompound dartTag = UpgradeHelper.getDartData(player);
        return dartTag.func_74762_e("magic");
    }

    /** get the players max magic */
    public static int getMaxPlayerMagic(EntityPlayer player)
    {
        int force = SocketHelper.getUpgradeAmount(player, "Wing")[2];
        // For example, a value of 1 at index 2 gives 3000, and 2 gives 4000.
        return BASE_MAGIC + (int) (force * BASE_MAGIC * 0.5F);
    }

    /** determines whether or not the specified entity is frozen */
    public static boolean isEntityFrozen(EntityLivingBase entity)
    {
        try
        {
            NBTTagCompound dartTag = UpgradeHelper.getDartData(entity);
            // A "frozen" value of zero or below counts as not frozen.
            if (dartTag.func_74764_b("frozen") && dartTag.func_74762_e("frozen") > 0)
            {
                return true;
            }
            return false;
        } catch (Exception e)
        {
            DebugUtils.printError(e);
            return false;
        }
    }

    /** returns how much magic using the tool costs, based on its upgrades */
    public static int getToolUsedAmount(ItemStack stack)
    {
        try
        {
            if (stack.func_77973_b() instanceof ItemForceSword) return 0;
            NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
            // Electric tools are priced from their socket compound unless
            // `Config.powerToolsExempt` is set.
            if (stack.func_77973_b() instanceof ElectricTool && !Config.powerToolsExempt) upgrades = SocketHelper.getSocketCompound(stack);

            // An empty compound or `Config.exemptTools` makes use free.
            if (Config.exemptTools || upgrades.func_82582_d()) return 0;

            int decr = 0;

            if (upgrades.func_74764_b("Heat")) decr += 10;
            if (upgrades.func_74764_b("Freezing")) decr += 20;
            if (upgrades.func_74764_b("Speed")) decr += 5 * upgrades.func_74762_e("Speed");
            if (upgrades.func_74764_b("Damage")) decr += 25 * upgrades.func_74762_e("Damage");

            // The compound assignment truncates to an int: Heat plus Speed 2 gives 20, then 5;
            // Damage 1 alone gives 25, then 6.
            decr *= 0.25F;

            return decr;
        } catch (Exception e)
        {
            DebugUtils.printError(e);
        }
        return 0;
    }
}
