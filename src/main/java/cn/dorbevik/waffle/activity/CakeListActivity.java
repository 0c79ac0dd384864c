/*
 * Lists cakes either for a feed or for a user, chosen by a boolean extra that the two start
 * methods write. onCreate adds a list header bound to the same view model. It then passes either
 * the feed type and id or the user id to the matching setType overload. The navigator callbacks
 * open a user's profile or profile card.
 */
package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.support.annotation.Nullable;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.CakeListVM;

public class CakeListActivity extends TitleBarActivity implements CakeListVM.CakeListNavigator {
	/**
	 * true selects feed mode, false selects user mode.
	 */
	private static final String EXTRA_TYPE = "type";
	private static final String EXTRA_FEED_ID = "feed.id";
	private static final String EXTRA_USER_ID = "user.id";
	private static final String EXTRA_FEED_TYPE = "feed.type";
	
	
	
	@Override
	protected Object createViewModel() {
		return newCakeListVM();
	
}
	
	public static void startForUser(Activity cxt, String userId) {
		Intent i = new Intent(cxt, CakeListActivity.class);
		i.putExtra(CakeListActivity.EXTRA_TYPE, false);
		i.putExtra(CakeListActivity.EXTRA_USER_ID, userId);
		cxt.startActivity(i);
	
}
	
	public static void startForFeed(Activity cxt, int feedType, String feedId) {
		Intent i = new Intent(cxt, CakeListActivity.class);
		i.putExtra(CakeListActivity.EXTRA_TYPE, true);
		i.putExtra(CakeListActivity.EXTRA_FEED_ID, feedId);
		i.putExtra(CakeListActivity.EXTRA_FEED_TYPE, feedType);
		cxt.startActivity(i);
	
}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView cakerList = (ListView) findViewById(R.id.cakerList);
		// The header is inflated without attaching to the list, because addHeaderView adds it to
		// the list itself.
		cakerList.addHeaderView(getBinder().inflateAndBindWithoutAttachingToRoot(R.layout.header_cake_list, getViewModel(), cakerList));
		// Extras are read without a null check, so the screen must be opened through a start
		// method. An absent type flag falls back to user mode.
		final Bundle bundle = getIntent().getExtras();
		if (bundle.getBoolean(EXTRA_TYPE, false)) {
			// An absent feed type reads as 0, and an absent feed id as null.
			int feedType = bundle.getInt(EXTRA_FEED_TYPE);
			String feedId = bundle.getString(EXTRA_FEED_ID);
			((CakeListVM) getViewModel()).setType(feedType, feedId);
		
}
		else {
			String username = bundle.getString(EXTRA_USER_ID);
			((CakeListVM) getViewModel()).setType(username);
		
}
	
}
	
	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_cake_list;
	
}
	
	protected CakeListVM newCakeListVM() {
		return new CakeListVM(this);
	
}
	
	@Override
	public void onFinished() {
		finish();
	
}
	
	/**
	 * The profile opens by uid alone, while the profile card receives the whole User.
	 */
	@Override
	public void onOpenCakeSpace(final User user) {
		ProfileActivity.start(this, user.getUid());
	
}
	
	@Override
	public void onOpenCakeDetail(final User user) {
		ProfileCardActivity.start(this, user);
	
}

}
