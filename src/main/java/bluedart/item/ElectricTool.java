package bluedart.item;

/**
 * A tool that runs on power; its magic cost comes from its sockets.
 */
public abstract class ElectricTool extends DartItem
{
	public ElectricTool(int id)
	{
		super(id);
	}
}
