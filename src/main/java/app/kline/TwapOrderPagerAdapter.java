/*
 * Supplies pager tab fragments from a list of TabPageBean2 items. The host is either a parent
 * fragment or UmTwapOrderDetailsActivity, and the matching fragment manager is used. Item ids are
 * identity hash codes of the beans, so getItemId and containsItem agree while the same bean
 * objects stay in the list. createFragment first tries to remove an existing fragment of the
 * requested class. It then builds a fresh one by class name through the manager's FragmentFactory
 * and gives it the bean's arguments.
 */
package app.kline;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landaza.futures.features.twap.UmTwapOrderDetailsActivity;
import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import orderdetail.pager.TabPageBean2;

import adapter.FragmentPageAdapter;

public final class TwapOrderPagerAdapter extends FragmentPageAdapter {
  @NotNull
  public final List<TabPageBean2> items;

  @NotNull
  public final FragmentManager fragmentManager;

  public TwapOrderPagerAdapter(@NotNull
      final Fragment fragment, @NotNull
      final List<TabPageBean2> items) {
    super(fragment);
    this.items = items;
    // For a fragment host, pages are searched for in its child fragment manager.
    this.fragmentManager = fragment.getChildFragmentManager();
  }

  public TwapOrderPagerAdapter(@NotNull
      final UmTwapOrderDetailsActivity activity, @NotNull
      final ArrayList<TabPageBean2> items) {
    super(activity);
    this.items = items;
    this.fragmentManager = activity.getSupportFragmentManager();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final long getItemId(final int position) {
    // The id follows the bean object, not its content, so an equal but new bean gets a different
    // id.
    return System.identityHashCode(items.get(position));
  }

  @Override
  public final boolean containsItem(final long itemId) {
    Object bean;
    Iterator<TabPageBean2> iterator = items.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        bean = null;
        break;
      }
      bean = iterator.next();
      // The int hash is widened to long, the same value getItemId returned for that bean.
      if ((long) System.identityHashCode((TabPageBean2) bean) == itemId) {
        break;
      }
    }
    // bean stays null only when the loop runs out, so an empty list or an unmatched id returns
    // false.
    return bean != null;
  }

  @Override
  @NotNull
  public final Fragment createFragment(final int position) {
    final TabPageBean2 pageBean = items.get(position);
    try {
      // 移除已存在的同类 Fragment
      final Iterator<Fragment> iterator = fragmentManager.getFragments().iterator();
      Object match;
      while (true) {
        if (!iterator.hasNext()) {
          match = null;
          break;
        }
        match = iterator.next();
        // Matches by class name and stops at the first hit, so at most one existing fragment is
        // removed per call.
        if (((Fragment) match).getClass().getName().equals(pageBean.getFragmentClazzName())) {
          break;
        }
      }
      final Fragment fragment = (Fragment) match;
      if (fragment != null) {
        final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.f(fragment);
        transaction.m(true, true);
      }
    } catch (Exception e) {
      // Any exception from the lookup or removal is swallowed and logged only when
      // AppConfig.debugEnabled is set, and creation continues.
      String message = e.getMessage();
      if (message == null) {
        message = "";
      }
      if (AppConfig.debugEnabled) {
        b1_2.c("NightshadeLog", message);
      }
    }
    // Loads the bean's fragment class through this adapter's class loader and creates a new
    // instance on every call.
    final Fragment pageFragment = fragmentManager.getFragmentFactory().instantiate(TwapOrderPagerAdapter.class.getClassLoader(), pageBean.getFragmentClazzName());
    // The bean's arguments are attached to the new fragment before it is returned.
    pageFragment.setArguments(pageBean.getArgs());
    return pageFragment;
  }
}
