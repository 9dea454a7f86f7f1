package bluedart.item;

/**
 * Holds a tile entity that the force wrench picked up: its data under "tile", its block under
 * "block".
 */
public class ItemTileBox extends DartItem
{
	public ItemTileBox(int id)
	{
		super(id);
		func_77625_d(1);
		setUnlocalizedName("tileBox");
	}
}
