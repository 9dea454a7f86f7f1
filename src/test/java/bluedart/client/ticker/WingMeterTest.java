/*
 * Drives the wing flight meter through client ticks and world-render events for a player with Wing
 * socketed at level 1, checking when the bar shows, fades and stops, where its vertices land, and
 * when the version checker's result reaches chat. The constructor puts the player into the
 * Minecraft instance, sets field_71415_G, and clears the vertex list, which is shared static
 * state.
 */
package bluedart.client.ticker;

import static org.junit.Assert.*;

import bluedart.Host;
import bluedart.core.Config;
import bluedart.core.Constants;
import bluedart.core.VersionChecker;
import bluedart.core.utils.upgrades.UpgradeHelper;
import bluedart.integration.ArsMagicaIntegration;
import bluedart.item.DartItem;

import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class WingMeterTest
{
	private final Minecraft mc = Minecraft.func_71410_x();
	private final List<double[]> drawn = Tessellator.field_78398_a.vertices;
	private final EntityPlayer player = Host.player(new World(true), "A", null);

	public WingMeterTest()
	{
		Host.socket(player, "Wing", 1);
		mc.field_71451_h = player;
		mc.field_71415_G = true;
		drawn.clear();
	}

	private static void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
			TickRegistry.tick(Side.CLIENT);
	}

	/** Stores the player's flight and lets the meter fetch the maximum on its next tick. */
	private void flight(int flight)
	{
		UpgradeHelper.getDartData(player).func_74768_a("flight", flight);
		WingMeter.maxFlight = -1;
		tick(1);
	}

	private static void render()
	{
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
	}

	@Test
	public void fullUnchangedFlightFadesTheBarOut()
	{
		flight(500);
		WingMeter.shouldDraw = true;
		// 1200 is above the 1000 maximum for this player, so the stored flight is cut to 1000.
		flight(1200);
		assertEquals(1000, WingMeter.maxFlight);
		assertEquals(1000, UpgradeHelper.getDartData(player).func_74762_e("flight"));
		// At full, unchanged flight the bar fades: after these ticks its colour alpha is 0.14, it
		// is still drawing 30 ticks after flight(1200), and it stops at the 31st.
		tick(15);
		// Cleared so contains only sees the calls of this render.
		GL11.calls.clear();
		render();
		assertTrue(GL11.calls.contains("glColor4f[1.0, 1.0, 1.0, 0.14]"));
		tick(14);
		assertTrue(WingMeter.shouldDraw);
		tick(1);
		assertFalse(WingMeter.shouldDraw);
	}

	@Test
	public void barShowsOnceFlightIsWellBelowTheMaximum()
	{
		WingMeter.shouldDraw = false;
		// 900 is 90% of the maximum and draws nothing; 800 is low enough to show the bar.
		flight(900);
		render();
		assertTrue(drawn.isEmpty());
		flight(800);
		render();
		assertEquals(Constants.WING_PNG, mc.field_71446_o.bound.toString());
		// Two quads of four vertices: the first starts at (11, 26) and is 136 wide, and the second
		// quad's second vertex sits at x 189.
		assertEquals(8, drawn.size());
		assertArrayEquals(new double[] { 11, 26 }, new double[] { drawn.get(0)[0], drawn.get(0)[1] }, 0);
		assertEquals(11 + 136, drawn.get(1)[0], 0);
		assertEquals(5 + 184, drawn.get(5)[0], 0);

		// Holding the item set as the spellbook in slot 0 moves the next bar down by 15.
		ArsMagicaIntegration.spellbook = DartItem.tileBox;
		player.field_71071_by.field_70462_a[0] = new ItemStack(DartItem.tileBox);
		render();
		ArsMagicaIntegration.spellbook = null;
		assertEquals(26 + 15, drawn.get(8)[1], 0);
		// With field_71415_G false nothing is added, so the count stays at the 16 of the earlier
		// renders.
		mc.field_71415_G = false;
		render();
		assertEquals(16, drawn.size());
	}

	@Test
	public void newVersionIsToldOnceNoScreenIsOpen()
	{
		// A version URL pointing at a missing file leaves VersionChecker.status at 0.
		Config.versionURL = new File("target", "absent.txt").toURI().toString();
		new VersionChecker().run();
		tick(1);
		assertEquals(0, VersionChecker.status);
		Config.versionURL = new File("stubs", "version.txt").toURI().toString();
		new VersionChecker().run();
		Config.versionURL = "";
		// While field_71462_r holds a screen the announcement is held back; it is posted to chat
		// within two ticks once the field is null again.
		mc.field_71462_r = new GuiScreen();
		tick(1);
		assertTrue(player.chat.isEmpty());
		mc.field_71462_r = null;
		tick(2);
		assertEquals(List.of("DartCraft Beta 0.3.00 is available: file:stubs/version.txt",
				"A stand-in announcement for a version check run here."), player.chat);
	}
}
