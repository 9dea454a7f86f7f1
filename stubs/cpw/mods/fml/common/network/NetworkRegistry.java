// Stand-in for FML's NetworkRegistry: the handler each channel was registered with.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry
{
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();
	final Map<String, IPacketHandler> handlers = new HashMap<String, IPacketHandler>();

	public static NetworkRegistry instance()
	{
		return INSTANCE;
	}

	public void registerChannel(IPacketHandler handler, String channel)
	{
		handlers.put(channel, handler);
	}
}
