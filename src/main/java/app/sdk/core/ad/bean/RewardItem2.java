/*
 * Serializable bean that pairs a reward id with its coin amount. RewardPreviewResponse uses it as
 * the item type of its reward list.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;

public class RewardItem2 implements Serializable
{
	private String id;
	private int coin;

	public int getCoin()
	{
		return coin;
	}

	public String getId()
	{
		return id;
	}

	public void setCoin(int coin)
	{
		this.coin = coin;
	}

	public void setId(String id)
	{
		this.id = id;
	}

}
