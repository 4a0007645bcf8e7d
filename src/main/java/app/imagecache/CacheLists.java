/*
 * Holds five lists in final fields exactly as passed to the constructor, with no checks, so a null
 * list is stored as is.
 */
package app.imagecache;

import java.util.List;

public final class CacheLists {
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    public final List fifthList;

    public CacheLists(List firstList, List secondList, List thirdList, List fourthList, List fifthList) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
    }
}
