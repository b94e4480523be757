/*
 * Read-only accessors for a node's items, key, tag, depth, size and placeholder flag.
 */
package runtime.changelist;

import java.util.ArrayList;

import le0.m_2;

public interface ChangeNode {
   @m_2
   ArrayList<Object> getItems();

   int getKey();

   @m_2
   String getTag();

   int getDepth();

   int getSize();

   boolean isPlaceholder();
}
