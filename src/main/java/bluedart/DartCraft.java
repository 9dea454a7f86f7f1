/*
 * Entry point that FML calls in two phases. preInit reads Config from the suggested file. init
 * then creates the items and the machine block from the IDs Config now holds, registers the block,
 * its tile and one recolour recipe per machine type, and opens the packet channel. Client-only
 * setup follows: the wing meter, the machine render ID and renderer, and the Ars Magica lookup.
 * Init ends by starting the version check on its own thread.
 */
package bluedart;

import bluedart.block.BlockMachine;
import bluedart.block.DartBlock;
import bluedart.client.renderer.RenderBlockMachine;
import bluedart.client.ticker.WingMeter;
import bluedart.core.Config;
import bluedart.core.VersionChecker;
import bluedart.core.network.PacketHandler;
import bluedart.core.recipes.RecipesMachineColors;
import bluedart.integration.ArsMagicaIntegration;
import bluedart.item.DartItem;
import bluedart.item.ItemTileBox;
import bluedart.item.tool.ItemForceWrench;
import bluedart.item.tool.ItemLootBag;
import bluedart.tile.machine.TileMachine;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.logging.Logger;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "DartCraft", name = "DartCraft", version = "Beta 0.2.07")
public class DartCraft
{
	/**
	 * Set by FML to the loaded mod object.
	 */
	@Mod.Instance("DartCraft")
	public static DartCraft instance;

	/**
	 * Shared by DebugUtils, VersionChecker and the force wrench log.
	 */
	public static final Logger dartLog = Logger.getLogger("DartCraft");

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		Config.load(event.getSuggestedConfigurationFile());
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Config.load must have run first, or every ID falls back to Config's defaults.
		DartItem.lootBag = new ItemLootBag(Config.lootBagID);
		DartItem.forceWrench = new ItemForceWrench(Config.forceWrenchID);
		DartItem.tileBox = new ItemTileBox(Config.tileBoxID);
		DartBlock.machine = new BlockMachine(Config.machineID);
		// The block must exist before the loop below, which builds stacks from it.
		GameRegistry.registerBlock(DartBlock.machine, "machine");
		GameRegistry.registerTileEntity(TileMachine.class, "dartMachine");

		// One recolour recipe for each machine type, keyed on its default colour 11.
		for (int type = 0; type < 9; type++)
		{
			ArrayList<ItemStack> ingredients = new ArrayList<ItemStack>();
			// Type 3 gives damage 3 * 16 + 11 = 59, and the output stack has that same damage.
			ingredients.add(new ItemStack(DartBlock.machine, 1, type * 16 + 11));
			ingredients.add(new ItemStack(Item.field_77756_aW));
			GameRegistry.addRecipe(new RecipesMachineColors(ingredients, new ItemStack(DartBlock.machine, 1, type * 16 + 11)));
		}
		NetworkRegistry.instance().registerChannel(new PacketHandler(), PacketHandler.CHANNEL);

		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
		{
			WingMeter wingMeter = new WingMeter();
			TickRegistry.registerTickHandler(wingMeter, Side.CLIENT);
			MinecraftForge.EVENT_BUS.register(wingMeter);
			// Only the client takes a render ID, so on the server BlockMachine's render type stays
			// at Config's -1.
			Config.machineRenderID = RenderingRegistry.getNextAvailableRenderId();
			RenderingRegistry.registerBlockHandler(new RenderBlockMachine());
			ArsMagicaIntegration.load();
		}
		// The thread returns at once when Config.versionURL is empty.
		new VersionChecker().start();
	}
}
