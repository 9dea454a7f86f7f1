/*
 * Renders the machine block through the rendering registry and checks that its render type is the
 * ID given when the host loads and that the inventory face icons follow the item damage. The low
 * four bits of the damage pick the colour index into each icon array, and the bits above pick the
 * machine type.
 */
package bluedart.client.renderer;

import static org.junit.Assert.*;

import bluedart.Host;
import bluedart.block.DartBlock;
import bluedart.client.IconDirectory;
import bluedart.core.Config;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

import org.junit.Test;

public class RenderBlockMachineTest
{
	private final RenderBlocks renderer = new RenderBlocks();

	public RenderBlockMachineTest()
	{
		Host.load();
		// Registers icons through a register whose icons report their own name, so icon names can
		// be compared as strings.
		DartBlock.machine.func_94332_a(name -> () -> name);
	}

	private Icon[] inventoryFaces(int damage)
	{
		RenderingRegistry.renderInventoryBlock(renderer, DartBlock.machine, damage, DartBlock.machine.func_71857_b());
		// renderer.faces holds the icons chosen by the latest draw, one per side.
		return renderer.faces;
	}

	@Test
	public void hostHandsTheMachineToItsRenderer()
	{
		assertTrue(Config.machineRenderID >= 0);
		assertEquals(Config.machineRenderID, DartBlock.machine.func_71857_b());
		assertEquals("Dartcraft:panelSide15", IconDirectory.panelsSide[15].func_94215_i());
		assertNotNull(inventoryFaces(0)[0]);
		// Rendering in the world also works, and the block ends up with the renderer's standard
		// block drawing.
		assertTrue(RenderingRegistry.renderWorldBlock(renderer, new World(true), 0, 0, 0, DartBlock.machine, Config.machineRenderID));
		assertSame(DartBlock.machine, renderer.standardBlocks.get(0));
	}

	@Test
	public void inventoryFacesFollowTheItemDamage()
	{
		Icon[] machines = IconDirectory.machines;
		// 37 is 2*16+5, so every side uses colour 5, with the type-2 off and front icons on sides
		// 1 and 4.
		assertArrayEquals(new Icon[] { machines[5], IconDirectory.maceratorsOff[5], machines[5], machines[5], IconDirectory.maceratorsFront[5], machines[5] },
				inventoryFaces(37));
		// All four have colour 3 (3, 1*16+3, 7*16+3, 8*16+3), and types 0, 1, 7 and 8 all show the
		// furnace face.
		for (int damage : new int[] { 3, 19, 115, 131 })
		{
			assertSame(machines[3], inventoryFaces(damage)[1]);
			assertSame(IconDirectory.furnaces[3], renderer.faces[4]);
		}
	}
}
