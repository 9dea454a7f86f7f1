package bluedart.integration;

import cpw.mods.fml.common.Loader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Ars Magica is not part of this build: only while it is loaded is its spell book known.
 */
public class ArsMagicaIntegration
{
	public static Item spellbook;

	public static void load()
	{
		if (Loader.isModLoaded("arsmagica2"))
			for (Item item : Item.field_77698_e)
				if (item != null && item.getClass().getName().equals("am2.items.ItemSpellBook"))
					spellbook = item;
	}

	public static boolean isHoldingBook(EntityPlayer player)
	{
		ItemStack held = player.func_71045_bC();
		return spellbook != null && held != null && held.func_77973_b() == spellbook;
	}
}
