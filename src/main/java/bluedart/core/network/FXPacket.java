/*
 * Builds an effect packet on the mod's channel from a type and block coordinates, all fixed when
 * the packet is constructed.
 */
package bluedart.core.network;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.packet.Packet250CustomPayload;

/**
 * Tells the clients around a place to show an effect of the given type there.
 */
public class FXPacket
{
	public static final int ID = 20;
	private final int type, x, y, z;

	public FXPacket(int type, int x, int y, int z)
	{
		this.type = type;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Packet250CustomPayload getPacket()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		try
		{
			// Five ints make 20 bytes: the id comes first so PacketHandler can read it before
			// anything else, then type, x, y and z.
			data.writeInt(ID);
			data.writeInt(type);
			data.writeInt(x);
			data.writeInt(y);
			data.writeInt(z);
		}
		catch (IOException e)
		{
		}
		return new Packet250CustomPayload(PacketHandler.CHANNEL, bytes.toByteArray());
	}
}
