/*
 * Launches a billing purchase flow when a view is clicked, with productType fixing which SKU
 * string to look for. The click scans skuDetailsList for the first SkuDetails whose getSku matches
 * that string. If one is found, it is passed to PurchaseFragment.launchPurchaseFlow together with
 * the fragment held by owner; if none matches, the click does nothing.
 */
package quavetix.coffee.balance.tracker.ui.purchase;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class ProductClickListener implements View.OnClickListener {
  // Selects which product this click buys: 0 remove_ad, 1 coffee_m, 2 coffee_l, 3 coffee_s
  public final int productType;
  /**
   * Must be a PurchaseFragment.SkuDetailsCallback, since onClick casts it and reads its fragment
   * field.
   */
  public final Object owner;
  /**
   * Must be a List whose items are all SkuDetails, or the casts in onClick throw
   * ClassCastException.
   */
  public final Object skuDetailsList;

  public ProductClickListener(int productType, Object owner, Object skuDetailsList) {
    this.productType = productType;
    this.owner = owner;
    this.skuDetailsList = skuDetailsList;
  }

  @Override
  public final void onClick(View view) {
    // Stays null when no item matches, which skips the purchase launch.
    SkuDetails skuDetails = null;
    Iterable<?> skus;
    switch(this.productType) {
      case 0:
        skus = (List)this.skuDetailsList;
        // The break keeps the first match, so if two items report "remove_ad", the earlier one is
        // bought.
        for (Object item : skus) {
          if ("remove_ad".equals(((SkuDetails)item).getSku())) {
            skuDetails = (SkuDetails)item;
            break;
          }
        }
        if (skuDetails != null) {
          PurchaseFragment.launchPurchaseFlow(((PurchaseFragment.SkuDetailsCallback)this.owner).fragment, skuDetails);
        }
        return;
      case 1:
        skus = (List)this.skuDetailsList;
        for (Object item : skus) {
          if ("coffee_m".equals(((SkuDetails)item).getSku())) {
            skuDetails = (SkuDetails)item;
            break;
          }
        }
        if (skuDetails != null) {
          PurchaseFragment.launchPurchaseFlow(((PurchaseFragment.SkuDetailsCallback)this.owner).fragment, skuDetails);
        }
        return;
      case 2:
        skus = (List)this.skuDetailsList;
        for (Object item : skus) {
          if ("coffee_l".equals(((SkuDetails)item).getSku())) {
            skuDetails = (SkuDetails)item;
            break;
          }
        }
        if (skuDetails != null) {
          PurchaseFragment.launchPurchaseFlow(((PurchaseFragment.SkuDetailsCallback)this.owner).fragment, skuDetails);
        }
        return;
      case 3:
        skus = (List)this.skuDetailsList;
        for (Object item : skus) {
          if ("coffee_s".equals(((SkuDetails)item).getSku())) {
            skuDetails = (SkuDetails)item;
            break;
          }
        }
        if (skuDetails != null) {
          PurchaseFragment.launchPurchaseFlow(((PurchaseFragment.SkuDetailsCallback)this.owner).fragment, skuDetails);
        }
        return;
      default:
        // Any productType outside 0 to 3 throws NullPointerException on click.
        throw null;
    }
  }
}
