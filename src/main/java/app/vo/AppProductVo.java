/*
 * Wraps one non-null product info; equality and hashing delegate to it.
 */
package app.vo;

import app.commerce.ProductInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AppProductVo {

    public final ProductInfo productInfo;

    public AppProductVo(ProductInfo productInfo) {
        super();
        // Kotlin's check throws at construction if productInfo is null.
        Intrinsics.checkNotNullParameter(productInfo, "productInfo");
        this.productInfo = productInfo;
    }

    @Override
    public final String toString() {
        // The Play product part is fixed text; no field backs it.
        return "AppProductVo(productInfo=" + productInfo + ", googlePlayProduct=null)";
    }

    @Override
    public final int hashCode() {
        // For a product hash of 2 the result is 62.
        return 31 * productInfo.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppProductVo)) {
            return false;
        } else {
            AppProductVo that = (AppProductVo) other;
            return Intrinsics.areEqual(this.productInfo, that.productInfo);
        }
    }
}
