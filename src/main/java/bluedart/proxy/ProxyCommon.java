/*
 * Side helpers: a world side check, chat to a player, and client texture binding.
 */
package bluedart.proxy;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ProxyCommon
{
	/**
	 * Static, so every proxy and every caller shares one generator.
	 */
	public static Random rand = new Random();

	/** The server side runs the game's logic; the client only shows it. */
	public boolean isSimulating(World world)
	{
		return !world.field_72995_K;
	}

	public void sendChatToPlayer(EntityPlayer player, String message)
	{
		player.func_71035_c(message);
	}

	public Minecraft getClientInstance()
	{
		return Minecraft.func_71410_x();
	}

	/**
	 * Goes through the client instance, so it works only where a client runs.
	 */
	public void bindDartTexture(String texture)
	{
		getClientInstance().field_71446_o.func_110577_a(new ResourceLocation(texture));
	}
}
