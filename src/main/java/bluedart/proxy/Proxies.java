/*
 * Holds the common proxy, through which DartUtils reaches the shared Random.
 */
package bluedart.proxy;

public class Proxies
{
	public static ProxyCommon common = new ProxyCommon();
}
