/*
 * Base block class that also holds the machine block instance made in init.
 */
package bluedart.block;

import net.minecraft.block.Block;

public class DartBlock extends Block
{
	public static Block machine;

	public DartBlock(int id)
	{
		super(id);
	}
}
