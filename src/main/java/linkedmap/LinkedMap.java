/*
 * Keeps entries in a doubly linked list in insertion order; put leaves a key that is already
 * present untouched, and remove unlinks its node in place. Each iterator handed out is registered
 * in a weak listener map, and remove notifies every live one before unlinking, so entries can be
 * removed during iteration. iterator() walks head to tail, descendingIterator() walks tail to
 * head, and the snapshot iterator steps from head one node at a time. findNode is a linear scan
 * that a subclass may replace with an index, and appendNode links new nodes at the tail and
 * increments the count.
 */
package linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A {@code LinkedMap} is a linked list of entries that can be iterated in either direction.
 * It provides safe iteration regardless if any entries are removed while iterating through them.
 */
public class LinkedMap<K, V> implements Iterable<Map.Entry<K,V>>
{
    /**
     * A list node that is also the map entry; key and value are final and setValue throws, so
     * entries cannot be changed through it.
     */
    static class Node<K, V> implements Map.Entry<K, V>
    {
        Node<K, V> prev, next;
        final K key;
        final V value;

        Node(K key, V value)
        {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (obj == this) return true;
            if (!(obj instanceof Node)) return false;
            Node<K, V> other = (Node<K, V>) obj;
            // Only another Node can be equal, and a null key or value throws NullPointerException
            // here and in hashCode.
            return key.equals(other.key) && value.equals(other.value);
        }

        @Override
        public K getKey()
        {
            return key;
        }

        @Override
        public V getValue()
        {
            return value;
        }

        @Override
        public int hashCode()
        {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public V setValue(V v)
        {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString()
        {
            return key + "=" + value;
        }
    }

    static class AscendingIterator<K, V> extends BaseIterator<K, V>
    {
        AscendingIterator(Node<K, V> start, Node<K, V> end)
        {
            super(start, end);
        }

        /**
         * retreat follows next and drives the walk from head to tail; advance follows prev and
         * only pulls end back when the end node is removed.
         */
        @Override
        Node<K, V> advance(Node<K, V> node)
        {
            return node.prev;
        }

        @Override
        Node<K, V> retreat(Node<K, V> node)
        {
            return node.next;
        }
    }

    private static class DescendingIterator<K, V> extends BaseIterator<K, V>
    {
        DescendingIterator(Node<K, V> start, Node<K, V> end)
        {
            super(start, end);
        }

        /**
         * retreat follows prev and drives the walk from tail to head; advance follows next and
         * only moves end when the head-side end node is removed.
         */
        @Override
        Node<K, V> advance(Node<K, V> node)
        {
            return node.next;
        }

        @Override
        Node<K, V> retreat(Node<K, V> node)
        {
            return node.prev;
        }
    }

    private static abstract class BaseIterator<K, V>
            implements Iterator<Map.Entry<K,V>>, RemovalListener<K,V>
    {

        Node<K, V> end, next;

        BaseIterator(Node<K, V> next, Node<K, V> end)
        {
            this.end = end;
            this.next = next;
        }

        private Node<K, V> advanceNode()
        {
            // Iteration stops after end is returned: once next equals end, or end is null, the
            // following node is null.
            if (next != end && end != null)
                return retreat(next);
            else
                return null;
        }

        @Override
        public void onRemoved(Node<K, V> node)
        {
            // Runs before the node is unlinked, so its links are still valid. Over A, B, C with B
            // pending: removing B makes C pending; removing C, the end, pulls end back to B;
            // removing a node that is both pending and end clears both and ends the walk.
            if (end == node && node == next)
            {
                end = next = null;
            }
            if (end == node)
                end = advance(end);
            if (next == node)
                next = advanceNode();
        }

        @Override
        public Map.Entry<K, V> next()
        {
            // Returns the pending node and precomputes the one after it; when exhausted it returns
            // null instead of throwing NoSuchElementException.
            Node<K, V> retval = next;
            next = advanceNode();
            return retval;
        }

        @Override
        public boolean hasNext()
        {
            return next != null;
        }

        abstract Node<K, V> advance(Node<K, V> node);

        abstract Node<K, V> retreat(Node<K, V> node);
    }

    /**
     * Notified when a node is removed from the map.
     */
    interface RemovalListener<K,V>
    {
        void onRemoved(Node<K,V> node);
    }

    /**
     * Iterates from the head and stays valid when entries are removed.
     */
    private class SnapshotIterator implements Iterator<Map.Entry<K,V>>, RemovalListener<K,V>
    {

        /**
         * cursor is the node last returned; first means head has not been returned yet.
         */
        private Node<K,V> cursor;
        private boolean first = true;

        @Override
        public void onRemoved(Node<K, V> node)
        {
            // Removing the node last returned steps the cursor back to its predecessor, so the
            // following next() yields the removed node's successor; if it was the head, first is
            // set and next() restarts at the new head.
            if (node == cursor)
            {
                cursor = cursor.prev;
                first = cursor == null;
            }
        }

        @Override
        public Map.Entry<K,V> next()
        {
            if (first)
            {
                first = false;
                cursor = head;
            }
            else
            {
                // Past the last node, next() keeps returning null rather than throwing.
                cursor = cursor != null ? cursor.next : null;
            }
            return cursor;
        }

        @Override
        public boolean hasNext()
        {
            // Before the first call it checks for any head; after that it checks for a node after
            // the cursor.
            if (first)
                return head != null;
            else
                return cursor != null && cursor.next != null;
        }
    }

    /**
     * Package-private so the snapshot iterator and the subclass's lookups can reach the first
     * node.
     */
    Node<K, V> head;
    private Node<K, V> tail;
    /**
     * Weak keys let iterators a caller drops be collected without being unregistered; remove reads
     * only the key set.
     */
    private WeakHashMap<RemovalListener<K,V>,Boolean> listeners = new WeakHashMap<>();
    /**
     * Kept by appendNode and remove so size() needs no walk.
     */
    private int count = 0;

    @Override
    public Iterator<Map.Entry<K,V>> iterator()
    {
        // The iterator captures the current head and tail as start and end, so entries appended
        // after it is made lie beyond end and are never reached.
        AscendingIterator<K,V> iterator = new AscendingIterator<>(head, tail);
        listeners.put(iterator, false);
        return iterator;
    }

    public Iterator<Map.Entry<K,V>> descendingIterator()
    {
        // The walk ends at the head captured now, and starts at the current tail, so later appends
        // are not seen either.
        DescendingIterator<K,V> iterator = new DescendingIterator<>(tail, head);
        listeners.put(iterator, false);
        return iterator;
    }

    public LinkedMap<K,V>.SnapshotIterator newSnapshotIterator()
    {
        SnapshotIterator iterator = new SnapshotIterator();
        listeners.put(iterator, false);
        return iterator;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result = true;
        if (obj == this) return true;
        if (!(obj instanceof LinkedMap)) return false;
        LinkedMap<K, V> other = (LinkedMap<K, V>) obj;
        // Sizes are compared first, then entries in order with Node.equals, so maps holding the
        // same pairs in a different order are unequal.
        if (size() != other.size()) return false;
        Iterator<Map.Entry<K,V>> iterator = iterator();
        Iterator<Map.Entry<K,V>> otherIterator = other.iterator();
        while (result && iterator.hasNext() && otherIterator.hasNext())
        {
            Map.Entry<K, V> thiz = iterator.next();
            Map.Entry<K, V> that = otherIterator.next();
            result = thiz == null && that == null
                    || thiz != null && thiz.equals(that);
        }
        if (iterator.hasNext() || otherIterator.hasNext()) return false;
        return result;
    }

    @Override
    public int hashCode()
    {
        // A sum of entry hashes, which ignores order, so maps that are equal always get equal
        // hashes.
        int result = 0;
        for (Map.Entry<K, V> entry : this)
            result += entry.hashCode();
        return result;
    }

    protected Node<K,V> findNode(K key)
    {
        Node<K,V> node = head;
        // Returns null when the key is absent; a null key stored in the list throws
        // NullPointerException on equals.
        while (node != null && !node.key.equals(key))
            node = node.next;
        return node;
    }

    public Map.Entry<K,V> firstEntry()
    {
        // Null when the map is empty, as is lastEntry.
        return head;
    }

    public Map.Entry<K,V> lastEntry()
    {
        return tail;
    }

    protected Node<K,V> appendNode(K key, V value)
    {
        Node<K, V> newNode = new Node<>(key, value);
        count++;
        // A null tail marks an empty map, so the first node becomes both head and tail. No
        // duplicate check is made here; put does that first.
        if (tail == null)
        {
            head = newNode;
            tail = newNode;
        }
        else
        {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
        }
        return newNode;
    }

    /**
     * @param key the key
     * @param value the value
     * @return the existing value for the key if present, null otherwise
     */
    public V put(K key, V value)
    {
        // An existing key keeps its old value and the new one is dropped: put(k, 1) then put(k, 2)
        // returns 1 and k still maps to 1.
        Node<K,V> node = findNode(key);
        if (node != null)
            return node.value;
        appendNode(key, value);
        return null;
    }

    public V remove(K key)
    {
        Node<K, V> node = findNode(key);
        if (node == null)
            return null;
        count--;
        // Listeners are told while the node is still linked, because they read its prev and next
        // to step past it.
        if (!listeners.isEmpty())
            for (RemovalListener<K,V> listener : listeners.keySet())
                listener.onRemoved(node);
        // adjust the list
        Node<K, V> n = node.prev;
        if (n != null)
            n.next = node.next;
        else
            head = node.next;
        n = node.next;
        if (n != null)
            n.prev = node.prev;
        else
            tail = node.prev;
        // The removed node's links are cleared, so an entry returned earlier no longer leads into
        // the list.
        node.next = node.prev = null;
        return node.value;
    }

    public int size()
    {
        return count;
    }

    @Override
    public String toString()
    {
        // Formats entries as [k1=v1, k2=v2] using a normal iterator, which registers as a listener
        // like any other.
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        Iterator<Map.Entry<K,V>> iterator = iterator();
        while (iterator.hasNext())
        {
            buf.append(iterator.next().toString());
            if (iterator.hasNext())
                buf.append(", ");
        }
        buf.append("]");
        return buf.toString();
    }

}
