/*
 * Lists fans under a header bound to the same view model and pages through them. The scroll helper
 * calls onLoadMore near the end of the list, and the view model fetches the next page. setHasMore
 * then ends that load and turns further loads on or off. Tapping a fan opens a profile card;
 * tapping an artist opens their page.
 */
package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.scroll.EndlessScrollListener;
import cn.dorbevik.waffle.viewModel.FansListVM;

/**
 * My fans, with their total; loads more at the end of the list.
 */
public class FansListActivity extends TitleBarActivity<FansListVM> implements FansListVM.FansListNavigator,
        EndlessScrollListener.OnLoadMoreListener {

    private EndlessScrollListener loadMoreHelper;

    public static void start(Context context) {
        startWithFlags(context, 0);
    }

    public static void startWithFlags(Context context, int flags) {
        context.startActivity(new Intent(context, FansListActivity.class).addFlags(flags));
    }

    @Override
    protected FansListVM createViewModel() {
        return new FansListVM(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fans_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView fansList = (ListView) findViewById(R.id.fansList);
        fansList.addHeaderView(getBinder().inflateAndBindWithoutAttachingToRoot(R.layout.header_fans_list, getViewModel(), fansList));
        loadMoreHelper = new EndlessScrollListener(fansList, this);
    }

    @Override
    public void onLoadMore() {
        getViewModel().getFans();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // The helper exists only after onCreate, so a page reported earlier is ignored here.
        if (loadMoreHelper != null) {
            loadMoreHelper.setLoading(false);
            // Clearing the loading flag first lets the next scroll trigger a load, and disabling
            // the helper stops further loads once hasMore is false.
            loadMoreHelper.setEnabled(hasMore);
        }
    }

    @Override
    public void openUserPage(User user) {
        ProfileCardActivity.start(this, user);
    }

    @Override
    public void openArtistPage(User user) {
        ProfileActivity.start(this, user.getUid());
    }

    @Override
    public void onFinished() {
        finish();
    }
}
