/*
 * Gson TypeToken giving List<? extends ProductInfo> for parsing product lists.
 */
package app.sync;

import app.commerce.ProductInfo;
import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class ProjectListTypeToken extends TypeToken<List<? extends ProductInfo>> {
}
