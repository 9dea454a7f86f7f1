// Stand-in for FML's RenderingRegistry: hands a block to the handler of its render type.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderingRegistry
{
	private static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();
	private static int nextRenderId = 36;

	public static int getNextAvailableRenderId()
	{
		return nextRenderId++;
	}

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
	{
		handlers.put(handler.getRenderId(), handler);
	}

	/**
	 * An unregistered render ID throws NullPointerException here; FML's registry renders nothing
	 * and returns false.
	 */
	public static void renderInventoryBlock(RenderBlocks renderer, Block block, int meta, int modelID)
	{
		handlers.get(modelID).renderInventoryBlock(block, meta, modelID, renderer);
	}

	public static boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelID)
	{
		return handlers.get(modelID).renderWorldBlock(world, x, y, z, block, modelID, renderer);
	}
}
