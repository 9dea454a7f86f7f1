/*
 * A tile able to report the name of its owner.
 */
package bluedart.api;

public interface IOwnedTile
{
	String getOwner();
}
