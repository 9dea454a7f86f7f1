// Stand-in for FML's TickRegistry; tick(side) does the host's part of running one tick.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

public class TickRegistry
{
	private static final List<ITickHandler> client = new ArrayList<ITickHandler>();
	private static final List<ITickHandler> server = new ArrayList<ITickHandler>();

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		(side == Side.CLIENT ? client : server).add(handler);
	}

	public static void tick(Side side)
	{
		for (ITickHandler handler : side == Side.CLIENT ? client : server)
		{
			// Unlike FML, tickEnd follows tickStart directly, no game tick between.
			handler.tickStart(handler.ticks());
			handler.tickEnd(handler.ticks());
		}
	}
}
