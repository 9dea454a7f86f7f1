/*
 * Serialises an id and a compound into a payload on the mod channel. The layout matches what
 * PacketHandler expects to read.
 */
package bluedart.core.network;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet250CustomPayload;

/**
 * A packet of the given id that carries a compound.
 */
public class PacketNBT
{
	private final int id;
	private final NBTTagCompound comp;

	public PacketNBT(int id, NBTTagCompound comp)
	{
		this.id = id;
		this.comp = comp;
	}

	public Packet250CustomPayload getPacket()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		try
		{
			// The id goes first, then the compressed NBT; PacketHandler reads them in that order
			// and takes the rest of the payload as the compound.
			data.writeInt(id);
			data.write(CompressedStreamTools.func_74798_a(comp));
		}
		catch (IOException e)
		{
		}
		return new Packet250CustomPayload(PacketHandler.CHANNEL, bytes.toByteArray());
	}
}
