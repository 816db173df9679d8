/*
 * onNext answers a swipe to the left and onPrevious a swipe to the right. The implementer decides
 * what a page is.
 */
package pritatia.syvarel.widget;

/**
 * Receives the requests to move to the previous or the next page, for example from a swipe that
 * EmptyViewBinder detects.
 */
public interface BackPressListener {
    void onPrevious();
    void onNext();
}
