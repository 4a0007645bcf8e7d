package app.home;

import app.adapter.BaseFragmentAdapter;

public final class HomePagerAdapter extends BaseFragmentAdapter {
    @Override
    public final int getItemCount() {
        // The page count is always two.
        return 2;
    }

    public HomePagerAdapter(HomeWorkFragment fragment) {
        super(fragment);
    }
}
