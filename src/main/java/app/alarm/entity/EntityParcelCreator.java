/*
 * Rebuilds objects from an Android Parcel for several Parcelable classes through one
 * Parcelable.Creator, picking the class by the integer fixed at construction. A Parcel carries no
 * field names, so createFromParcel reads values in exactly the order the matching class writes
 * them. Each constructor argument is one read, and Java evaluates arguments left to right.
 * newArray maps the same integers to typed arrays, so both methods agree on the class. A class
 * such as ProjectEntity holds an instance with its own number as its CREATOR.
 */
package app.alarm.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import java.util.Date;

import app.model.DateRange;
import app.commerce.CouponInfo;
import app.commerce.ProductInfo;
import app.commerce.ProductTag;
import app.commerce.UpgradeInfo;
import app.vo.AttachmentVo;
import kotlin.jvm.internal.Intrinsics;

public final class EntityParcelCreator implements Parcelable.Creator {
    // Selects which Parcelable class this creator builds
    public final int type;

    /**
     * The creator holds no state besides this number, so one instance per type can serve every
     * reader of that class.
     */
    public EntityParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any value not listed here, including 11, falls through to the default branch and builds
        // an AttachmentVo.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors ProjectEntity.writeToParcel: name, refId, status, order, mainProject as
                // an int where nonzero means true, config, remark. Swapping two reads of the same
                // kind would put values in the wrong fields without failing.
                return new ProjectEntity(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Dates travel as Serializable objects and are cast back to Date, so a date
                // written as null reads back as null.
                return new ShiftConfigEntity(parcel.readLong(), parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readLong());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MelnoBexEntity(parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() != 0, (Date) parcel.readSerializable(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MelnoBexShadowEntity(parcel.readLong(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readLong(), parcel.readLong());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new WorkDetailEntity(parcel.readString(), (Date) parcel.readSerializable(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readLong());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new WorkTypeEntity(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DateRange((Date) parcel.readSerializable(), (Date) parcel.readSerializable());
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable number is sent as an int presence flag, and the value follows only
                // when the flag is nonzero. A flag of 1 then 42 gives Integer 42. A lone 0 gives
                // null and consumes no value, so the next read starts at the following field.
                return new CouponInfo(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));

            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested ProductTag uses the same flag convention and is read in place by
                // ProductTag.CREATOR. The fields after it are read correctly only if that creator
                // consumes exactly what the tag wrote.
                return new ProductInfo(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), (ProductTag) (parcel.readInt() == 0 ? null : ProductTag.CREATOR.createFromParcel(parcel)), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ProductTag(parcel.readString(), parcel.readString(), parcel.readString());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The fifth value is a nullable Boolean: a presence flag, then an int where
                // nonzero means true. The two later booleans are plain ints with no flag.
                return new UpgradeInfo(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
            case 12: {
                // The layout params start from fixed values, then every property is overwritten
                // from the parcel, margins and size included, so the parcel alone decides the
                // result. Read order: order, flex grow, flex shrink, align self, flex basis
                // percent, min width and height, max width and height, wrapBefore, margins bottom,
                // left, right, top, then height and width.
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(0, 0);
                layoutParams.setOrder(1);
                layoutParams.setFlexGrow(0.0F);
                layoutParams.setFlexShrink(1.0F);
                layoutParams.setAlignSelf(-1);
                layoutParams.setFlexBasisPercent(-1.0F);
                layoutParams.setMinWidth(-1);
                layoutParams.setMinHeight(-1);
                layoutParams.setMaxWidth(16777215);
                layoutParams.setMaxHeight(16777215);
                layoutParams.setOrder(parcel.readInt());
                layoutParams.setFlexGrow(parcel.readFloat());
                layoutParams.setFlexShrink(parcel.readFloat());
                layoutParams.setAlignSelf(parcel.readInt());
                layoutParams.setFlexBasisPercent(parcel.readFloat());
                layoutParams.setMinWidth(parcel.readInt());
                layoutParams.setMinHeight(parcel.readInt());
                layoutParams.setMaxWidth(parcel.readInt());
                layoutParams.setMaxHeight(parcel.readInt());
                // wrapBefore is read as a single byte, unlike the int-encoded booleans of the
                // entity cases.
                layoutParams.setWrapBefore(parcel.readByte() != 0);
                layoutParams.bottomMargin = parcel.readInt();
                layoutParams.leftMargin = parcel.readInt();
                layoutParams.rightMargin = parcel.readInt();
                layoutParams.topMargin = parcel.readInt();
                layoutParams.height = parcel.readInt();
                layoutParams.width = parcel.readInt();
                return layoutParams;
            }
            case 13: {
                // Same layout as the case above but with no order value, so the first read here is
                // flex grow and the two encodings are not interchangeable.
                FlexboxLayoutManager.LayoutParams layoutParams = new FlexboxLayoutManager.LayoutParams(-2, -2);
                layoutParams.setFlexGrow(0.0F);
                layoutParams.setFlexShrink(1.0F);
                layoutParams.setAlignSelf(-1);
                layoutParams.setFlexBasisPercent(-1.0F);
                layoutParams.setMaxWidth(16777215);
                layoutParams.setMaxHeight(16777215);
                layoutParams.setFlexGrow(parcel.readFloat());
                layoutParams.setFlexShrink(parcel.readFloat());
                layoutParams.setAlignSelf(parcel.readInt());
                layoutParams.setFlexBasisPercent(parcel.readFloat());
                layoutParams.setMinWidth(parcel.readInt());
                layoutParams.setMinHeight(parcel.readInt());
                layoutParams.setMaxWidth(parcel.readInt());
                layoutParams.setMaxHeight(parcel.readInt());
                layoutParams.setWrapBefore(parcel.readByte() != 0);
                layoutParams.bottomMargin = parcel.readInt();
                layoutParams.leftMargin = parcel.readInt();
                layoutParams.rightMargin = parcel.readInt();
                layoutParams.topMargin = parcel.readInt();
                layoutParams.height = parcel.readInt();
                layoutParams.width = parcel.readInt();
                return layoutParams;
            }

            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The Uri is read with AttachmentVo's class loader. The trailing AttachmentEntity
                // follows the presence-flag convention, so a 0 flag gives null.
                return new AttachmentVo(parcel.readLong(), (Uri) parcel.readParcelable(AttachmentVo.class.getClassLoader()), parcel.readString(), (AttachmentEntity) (parcel.readInt() == 0 ? null : AttachmentEntity.CREATOR.createFromParcel(parcel)));
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must map each number to the same class as createFromParcel, default included, so an
        // array built for a type holds that type's instances.
        switch (this.type) {
            case 0:
                return new ProjectEntity[size];
            case 1:
                return new ShiftConfigEntity[size];
            case 2:
                return new MelnoBexEntity[size];
            case 3:
                return new MelnoBexShadowEntity[size];
            case 4:
                return new WorkDetailEntity[size];
            case 5:
                return new WorkTypeEntity[size];
            case 6:
                return new DateRange[size];
            case 7:
                return new CouponInfo[size];
            case 8:
                return new ProductInfo[size];
            case 9:
                return new ProductTag[size];
            case 10:
                return new UpgradeInfo[size];
            case 12:
                return new FlexboxLayout.LayoutParams[size];
            case 13:
                return new FlexboxLayoutManager.LayoutParams[size];
            default:
                return new AttachmentVo[size];
        }
    }
}
