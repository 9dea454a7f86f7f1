package bluedart.core.plugin;

import bluedart.DartCraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * What the force wrench may take apart, filled by other mods: blocks it dismantles into themselves,
 * and tile classes it must leave alone.
 */
public class DartPluginForceWrench
{
	/** Any damage of a listed stack matches when the listed damage is this. */
	public static final int WILDCARD = 32767;
	public static final List<ItemStack> dismantleable = new ArrayList<ItemStack>();
	public static final List<Class> tileBlacklist = new ArrayList<Class>();

	public static boolean isBlockDismantleable(ItemStack stack)
	{
		for (ItemStack listed : dismantleable)
			if (listed.field_77993_c == stack.field_77993_c && (listed.func_77960_j() == WILDCARD || listed.func_77960_j() == stack.func_77960_j()))
				return true;
		return false;
	}

	public static boolean isTileBlacklisted(Class tileClass)
	{
		for (Class listed : tileBlacklist)
			if (listed.isAssignableFrom(tileClass))
				return true;
		return false;
	}

	public static void logWrenching(EntityPlayer player, TileEntity tile)
	{
		DartCraft.dartLog.info(player.field_71092_bJ + " force wrenched " + tile.getClass().getName() + " at " + tile.field_70329_l + ", "
				+ tile.field_70330_m + ", " + tile.field_70327_n);
	}
}
