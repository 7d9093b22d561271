/*
 * Response bean whose model carries a single coin amount. jsonObjToJavaBean returns null, so the
 * model is filled only through setModel.
 */
package app.sdk.core.ad.bean;

import org.json.JSONObject;

public class RewardInfoResponse extends BaseResponse
{
	private QfqRewardInfoModel model;

	public QfqRewardInfoModel getModel()
	{
		return model;
	}

	public void setModel(QfqRewardInfoModel model)
	{
		this.model = model;
	}

	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject jsonObj)
	{
		return null;
	}


	public class QfqRewardInfoModel
	{
		private int coin;

		public int getCoin()
		{

			return coin;
		}

		public void setCoin(int coin)
		{
			this.coin = coin;
		}
	}
}
