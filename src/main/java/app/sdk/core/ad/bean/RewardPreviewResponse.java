/*
 * Response bean whose model holds a list of RewardItem2 entries. jsonObjToJavaBean returns null,
 * so data arrives only through the setters.
 */
package app.sdk.core.ad.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse
{
	private QfqRewardPreviewModel model;

	public QfqRewardPreviewModel getModel()
	{
		return model;
	}

	public void setModel(QfqRewardPreviewModel model)
	{
		this.model = model;
	}

	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject jsonObj)
	{
		return null;
	}

	public class QfqRewardPreviewModel
	{
		/**
		 * Starts empty, so getRewardList returns a non-null list until setRewardList replaces it,
		 * possibly with null.
		 */
		private List<RewardItem2> list = new ArrayList<>();

		public List<RewardItem2> getRewardList()
		{
			return list;
		}

		public void setRewardList(List<RewardItem2> list)
		{
			this.list = list;
		}
	}
}
