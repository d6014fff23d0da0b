/*
 * Static helpers with no shared state, next to a singleton ValueSupplier whose get returns the
 * current FlagSource value. The helpers convert ad sizes in both directions between AdSizeSpec and
 * SizeParcel, retry a compare-and-set on a field, append a short object label to a builder, and
 * step a small counter.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

import adconfig.SizeParcel;

import common.AdSizeSpec;

import flags.FlagSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import suppliers.FlagDefaults;
import suppliers.FlagRegistry;
import suppliers.ValueSupplier;

public class SharedHelpers implements ValueSupplier {
    public static final SharedHelpers INSTANCE = new SharedHelpers();

    public static request.RequestCallbacks logger;

    @Override
    public Object get() {
        FlagRegistry config = FlagDefaults.registry;
        return FlagSource.INSTANCE.current().value();
    }

    /**
     * Null appends just "null". Otherwise it appends the simple class name, or for an empty simple
     * name the part of the full name after the last dot, then '{' and the identity hash in hex,
     * for example "Foo{1a2b". No closing brace is added.
     */
    public static void appendObjectSummary(Object obj, StringBuilder builder) {
        Object result = "null";
        if (obj != null) {
            Class clazz = obj.getClass();
            String simpleName = clazz.getSimpleName();
            if (simpleName.length() > 0) {
                result = simpleName;
            } else {
                String fieldType = clazz.getName();
                int lastDot = fieldType.lastIndexOf(46);
                if (lastDot > 0) {
                    result = fieldType.substring(lastDot + 1);
                } else {
                    result = fieldType;
                }
            }
            builder.append((String)result);
            builder.append('{');
            int code = System.identityHashCode(obj);
            result = Integer.toHexString(code);
        }
        builder.append((String)result);
    }

    /**
     * Returns value + 1 for 0, 1 or 2, and 1 for anything else. For example 0→1, 2→3, 3→1 via the
     * fallback, 5→1.
     */
    public static int findNextValue(int value) {
        int[] values = new int[]{1, 2, 3};
        int i = 0;
        for (; i < 3; ++i) {
            int item = values[i];
            // Matches the entry one above value, so value 1 finds item 2.
            if (item - 1 == value) {
                return item;
            }
        }
        return 1;
    }

    /**
     * Converts each spec to a AdSize in list order. Fluid specs map to FLUID and their width
     * and height are ignored. An empty list gives an empty array.
     */
    public static SizeParcel createAdConfig(Context context, List list) {
        ArrayList list_p = new ArrayList();

        Iterator iter = list.iterator();

        for (; iter.hasNext(); ) {
            // The cast throws ClassCastException if the list holds anything other than AdSizeSpec.
            AdSizeSpec config = (AdSizeSpec) iter.next();

            if (config.fluid) {
                AdSize adSize = AdSize.FLUID;
                list_p.add(adSize);
            } else {
                AdSize adSize = new AdSize(config.width, config.height);
                list_p.add(adSize);
            }
        }

        AdSize[] adSizes = new AdSize[list_p.size()];
        // The array is sized exactly, so toArray fills and returns that same array in list order.
        AdSize[] adSizes_ = (AdSize[]) list_p.toArray(adSizes);
        SizeParcel config = new SizeParcel(context, adSizes_);
        return config;

    }

    /**
     * Repeats the compare-and-set while the field still holds obj2 by reference, so a failure with
     * no visible change is retried. It returns false as soon as another value is seen, and true
     * once the swap to obj3 succeeds.
     */
    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Object obj2, Object obj3) {
        while (true) {
            if(atomicReferenceFieldUpdater.compareAndSet(obj, obj2, obj3)) {
                return true;
            }
            if(atomicReferenceFieldUpdater.get(obj) != obj2) {
                return false;
            }
        }
    }

    public static AdSizeSpec toRequestConfig(SizeParcel config) {
        AdSizeSpec config_ = null;

        // Fluid sizes become a spec with width -3, height 0 and the fluid flag; other sizes copy
        // width and height. createAdConfig ignores width and height for fluid specs, so the -3
        // does not carry back.
        if (config.fluid) {
            config_ = new AdSizeSpec(-3, 0, true);
        } else {
            config_ = new AdSizeSpec(config.width, config.height, false);
        }

        return config_;
    }

}
