/*
 * A Dagger factory that creates a fresh ChatController on every get call, while the factory itself
 * is kept as one shared instance.
 */
package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NodeFactory implements Factory {
    public NodeFactory() {}

    public NodeFactory(int i) {}

    public static final class SingletonHolder {
        /**
         * Held in a nested class, so the instance is created when getInstance first touches
         * SingletonHolder.
         */
        public static final NodeFactory instance = new NodeFactory(0);
    }

    public static NodeFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static ChatController createNode() {
        return new ChatController();
    }

    public ChatController newNode() {
        return createNode();
    }

    @Override
    public Object get() {
        // A new ChatController is created on each call; nothing is cached.
        return newNode();
    }
}
