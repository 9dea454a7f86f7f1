// Stand-in for IC2's API interface of tiles that a wrench turns.
package ic2.api.tile;

public interface IWrenchable
{
	void setFacing(short facing);
}
