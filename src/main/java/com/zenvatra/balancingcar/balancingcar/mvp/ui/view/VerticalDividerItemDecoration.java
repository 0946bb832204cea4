/*
 * Works out where a vertical divider sits beside each RecyclerView item, with optional top and
 * bottom insets. setItemOffsets reserves the divider width to the right of each item unless
 * positionInsideItem is set. getDividerBound places the divider rect in that gap or, when inside,
 * over the item's right edge. The width comes from whichever inherited provider is set. For
 * drawable and space dividers, the DividerMarginProvider insets go only to items that isFirstRow
 * or isLastRow place at an edge, decided per layout manager. Instances are built only through
 * Builder, whose margins default to zero.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * {@link FlexibleDividerDecoration} 的实现类，提供了垂直方向的分割线实现
 * 在 Item 的上下可以分别添加间距
 * */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

  /**
   * 提供垂直方向的上下间距，使用 {@link Builder#setMarginProvider(DividerMarginProvider)} 设置对象
   * */
  public interface DividerMarginProvider {
    /**
     * @return the top margin in pixel.
     */
    int getTopMargin(int position, RecyclerView parent);

    /**
     * @return the bottom margin in pixel.
     */
    int getBottomMargin(int position, RecyclerView parent);
  }

  /**
   * Copied from the Builder, whose default returns 0 for both margins; getDividerBound calls it
   * without a null check.
   */
  private DividerMarginProvider marginProvider;


  /**
   * Decides whether the item gets the bottom inset. GridLayoutManager is tested first because it
   * extends LinearLayoutManager, whose branch would otherwise return true for it; layout managers
   * of other kinds return false.
   */
  private boolean isLastRow(RecyclerView parent, int position) {
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
      GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
      int spanCount = gridLayoutManager.getSpanCount();
      int orientation = gridLayoutManager.getOrientation();
      int count = parent.getAdapter().getItemCount();
      if (orientation == GridLayoutManager.VERTICAL) {
        // In reverse layout, span group 0 counts as the last row.
        if (gridLayoutManager.getReverseLayout()) {
          int index = lookup.getSpanGroupIndex(position, spanCount);
          return index == 0;
        } else {
          // Scans back from the final item to the last one that starts a row (span index 0); that
          // item and all after it form the last row. Example: 8 items over 3 spans of size 1 have
          // span indexes 0,1,2,0,1,2,0,1, so maxIndex is 6 and positions 6 and 7 qualify. With no
          // items maxIndex stays 0 and every position passes.
          int maxIndex = 0;
          for (int i = count - 1; i >= 0; i--) {
            if (lookup.getSpanIndex(i, spanCount) == 0) {
              maxIndex = i;
              break;
            }
          }
          return position >= maxIndex;
        }
      } else {
        return getSpanPosition(gridLayoutManager, position) == spanCount;
      }
    }
    if (layoutManager instanceof StaggeredGridLayoutManager) {
      StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
      // The span index comes from the item's LayoutParams, so the item's view has to be attached.
      View view = staggeredGridLayoutManager.findViewByPosition(position);
      ViewGroup.LayoutParams lp = view.getLayoutParams();
      StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
      int columnCount = staggeredGridLayoutManager.getSpanCount();
      int columnIndex = p.getSpanIndex();
      int orientation = staggeredGridLayoutManager.getOrientation();
      if (orientation == StaggeredGridLayoutManager.VERTICAL) {
        final boolean reverseLayout = staggeredGridLayoutManager.getReverseLayout();
        if (reverseLayout) {
          // In reverse order, positions below the span count are the last row; with 2 columns that
          // is positions 0 and 1.
          return position < columnCount;
        } else {
          // The item is in the last row if no other last-visible item (one entry per span) sits in
          // its column. NO_POSITION entries for empty spans are skipped, and only attached views
          // are compared.
          boolean isLastRow = true;
          int[] lastVisibleItems = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
          for (int lastVisibleItem : lastVisibleItems) {
            if (lastVisibleItem != position && lastVisibleItem != RecyclerView.NO_POSITION) {
              View childView = staggeredGridLayoutManager.findViewByPosition(lastVisibleItem);
              int index = ((StaggeredGridLayoutManager.LayoutParams) childView.getLayoutParams())
                  .getSpanIndex();
              if (index == columnIndex) {
                isLastRow = false;
                break;
              }
            }
          }
          return isLastRow;
        }
      } else {
        // In horizontal staggered grids, the last span index is the bottom edge.
        return columnIndex == columnCount - 1;
      }
    } else if (layoutManager instanceof LinearLayoutManager) {
      // Every item of a linear list counts as last, so each one gets the bottom inset.
      return true;
    }
    return false;
  }

  /**
   * Mirrors isLastRow for the top inset, testing layout managers in the same order.
   */
  private boolean isFirstRow(RecyclerView parent, int position) {
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
      GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
      int spanCount = gridLayoutManager.getSpanCount();
      int orientation = gridLayoutManager.getOrientation();
      if (orientation == GridLayoutManager.VERTICAL) {
        if (gridLayoutManager.getReverseLayout()) {
          int index = lookup.getSpanGroupIndex(position, spanCount);
          int count = parent.getAdapter().getItemCount();
          // In reverse layout, items in the same span group as the final item count as the first
          // row.
          int maxIndex = lookup.getSpanGroupIndex(count - 1, spanCount);
          return index == maxIndex;
        } else {
          int index = lookup.getSpanGroupIndex(position, spanCount);
          return index == 0;
        }
      } else {
        // In horizontal grids, span index 0 is the first slot across the scroll direction.
        return lookup.getSpanIndex(position, spanCount) == 0;
      }
    }
    if (layoutManager instanceof StaggeredGridLayoutManager) {
      StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
      View view = staggeredGridLayoutManager.findViewByPosition(position);
      ViewGroup.LayoutParams lp = view.getLayoutParams();
      StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
      int columnCount = staggeredGridLayoutManager.getSpanCount();
      int columnIndex = p.getSpanIndex();
      int orientation = staggeredGridLayoutManager.getOrientation();
      if (orientation == StaggeredGridLayoutManager.VERTICAL) {
        final boolean reverseLayout = staggeredGridLayoutManager.getReverseLayout();
        if (reverseLayout) {
          // Reverse staggered applies the same column test that isLastRow uses for normal order:
          // first row if no other last-visible item shares its column.
          boolean isLastRow = true;
          int[] lastVisibleItems = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
          for (int lastVisibleItem : lastVisibleItems) {
            if (lastVisibleItem != position && lastVisibleItem != RecyclerView.NO_POSITION) {
              View childView = staggeredGridLayoutManager.findViewByPosition(lastVisibleItem);
              int index = ((StaggeredGridLayoutManager.LayoutParams) childView.getLayoutParams())
                  .getSpanIndex();
              if (index == columnIndex) {
                isLastRow = false;
                break;
              }
            }
          }
          return isLastRow;
        } else {
          return position < columnCount;
        }
      } else {
        final int i = p.getSpanIndex();
        return i == 0;
      }
    } else if (layoutManager instanceof LinearLayoutManager) {
      return true;
    }
    return false;
  }

  /**
   * Providers are tried in the order paint, size, drawable. The paint's stroke width is truncated,
   * so 2.5 becomes 2. With none set it throws, which stops both bound and offset computation.
   */
  private int getDividerWidth(int position, RecyclerView parent) {
    if (paintProvider != null) {
      return (int) paintProvider.dividerPaint(position, parent).getStrokeWidth();
    } else if (sizeProvider != null) {
      return sizeProvider.dividerSize(position, parent);
    } else if (drawableProvider != null) {
      return drawableProvider.dividerDrawable(position, parent).getIntrinsicWidth();
    } else {
      throw new RuntimeException("failed to get size");
    }
  }

  /**
   * Returns the divider rect for one child in parent coordinates.
   */
  @Override
  protected Rect getDividerBound(int position, RecyclerView parent, View child) {
    Rect bounds = new Rect(0, 0, 0, 0);
    // Adding the child's translation lets the divider follow items that are being animated.
    final int translationX = (int) ViewCompat.getTranslationX(child);
    final int translationY = (int) ViewCompat.getTranslationY(child);
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
    bounds.top = child.getTop() + translationY;
    bounds.bottom = child.getBottom() + translationY;
    final int dividerWidth = getDividerWidth(position, parent);
    if (dividerType == DividerType.DRAWABLE
        || dividerType == DividerType.SPACE) {
      // We need to handle first and last items when divider type is drawable or space.
      if (isFirstRow(parent, position)) {
        // The top inset goes only to first-row items and the bottom inset only to last-row ones.
        // In a linear list both apply, so a child spanning 0 to 100 with margins 8 and 8 gets 8 to
        // 92.
        bounds.top += marginProvider.getTopMargin(position, parent);
      }
      if (isLastRow(parent, position)) {
        bounds.bottom -= marginProvider.getBottomMargin(position, parent);
      }
      // The rect starts right after the child's right edge and margin and is exactly dividerWidth
      // wide, filling the gap that setItemOffsets reserved.
      bounds.left = child.getRight() + params.rightMargin + translationX;
      bounds.right = bounds.left + dividerWidth;
    } else {
      // Place the line half the divider width past the item's right margin.
      final int halfSize = dividerWidth / 2;
      // With width 4, right edge 100 and no margin or translation, left and right are both 102,
      // the middle of the 100 to 104 gap. This path applies no insets.
      bounds.left = child.getRight() + params.rightMargin + halfSize + translationX;
      bounds.right = bounds.left;
    }

    // When inside, the rect shifts left by one width so it overlaps the item's right edge,
    // matching the zero offset in setItemOffsets.
    if (positionInsideItem) {
      bounds.left -= dividerWidth;
      bounds.right -= dividerWidth;
    }

    return bounds;
  }

  /**
   * Only the right side grows, by the divider width, unless the divider lies inside the item.
   */
  @Override
  protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
    if (positionInsideItem) {
      outRect.set(0, 0, 0, 0);
    } else {
      outRect.set(0, 0, getDividerWidth(position, parent), 0);
    }
  }

  /**
   * Reachable only through Builder.build.
   */
  private VerticalDividerItemDecoration(Builder builder) {
    super(builder);
    marginProvider = builder.marginProvider;
  }

  public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

    /**
     * The zero default lets getDividerBound call the provider without checking for null.
     */
    private DividerMarginProvider marginProvider = new DividerMarginProvider() {
      @Override
      public int getTopMargin(int position, RecyclerView parent) {
        return 0;
      }

      @Override
      public int getBottomMargin(int position, RecyclerView parent) {
        return 0;
      }
    };

    public Builder(Context activity) {
      super(activity);
    }

    public VerticalDividerItemDecoration build() {
      checkBuilderParams();
      return new VerticalDividerItemDecoration(this);
    }

    /**
     * 设置上下方向间距
     * */
    public Builder setVerticalMargin(int verticalMargin) {
      return setMargins(verticalMargin, verticalMargin);
    }

    /**
     * 设置上下方向间距
     * */
    public Builder setMargins(final int topMargin, final int bottomMargin) {
      // Captures both pixel values in a provider that returns them for every position.
      return setMarginProvider(new DividerMarginProvider() {
        @Override
        public int getTopMargin(int position, RecyclerView parent) {
          return topMargin;
        }

        @Override
        public int getBottomMargin(int position, RecyclerView parent) {
          return bottomMargin;
        }
      });
    }

    /**
     * 设置上下方向间距提供者
     * */
    public Builder setMarginProvider(DividerMarginProvider marginProvider) {
      this.marginProvider = marginProvider;
      return this;
    }

    /**
     * 设置上下方向间距资源id
     * */
    public Builder setVerticalMarginRes(@DimenRes int verticalMarginId) {
      return setMarginsRes(verticalMarginId, verticalMarginId);
    }

    /**
     * 设置上下方向间距资源id
     * */
    public Builder setMarginsRes(@DimenRes int topMarginId, @DimenRes int bottomMarginId) {
      // Resource dimensions are turned into whole pixels once, here, through the inherited
      // resources.
      return setMargins(resources.getDimensionPixelSize(topMarginId),
          resources.getDimensionPixelSize(bottomMarginId));
    }
  }
}
