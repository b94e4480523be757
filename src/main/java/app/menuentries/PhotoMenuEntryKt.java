/*
 * Builds the photo entry of the chat input panel's menu and does the sending of the media picked
 * through it. Clicking the entry opens the media picker. The picker's result callback collects one
 * path per picked item and passes them to sendMedia. sendMedia sorts each path into a GIF, a video
 * or a still image, sends it through the panel's chat controller to the current conversation, and
 * then calls the panel's onSent hook once.
 */
package app.menuentries;

import android.net.Uri;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import app.chat.ChatController;

import cn.wildfirechat.model.Conversation;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.core2.Resources2;

import app.chat.inputpanel.MenuEntry;
import app.chat.inputpanel.MenuItemsProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.picture.PictureSelectorHelper;

import app.util4.ImageUtils;

@SourceDebugExtension({"SMAP\nPhotoMenuEntry.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhotoMenuEntry.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/inputPanel/menuentries/PhotoMenuEntryKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,99:1\n1047#2,6:100\n1915#3,2:106\n*S KotlinDebug\n*F\n+ 1 PhotoMenuEntry.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/inputPanel/menuentries/PhotoMenuEntryKt\n*L\n24#1:100,6\n41#1:106,2\n*E\n"})
public final class PhotoMenuEntryKt {
   @FunctionKeyMeta(key = -212945615, startOffset = 697, endOffset = 1345)
   @Composable
   @NotNull
   public static final MenuEntry PhotoMenuEntry(@NotNull final MenuItemsProvider env, @Nullable Composer $composer, int $changed) {
      // Trace start and end only run while a composition trace is recording, and this call must
      // stay paired with the traceEventEnd before the return.
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-212945615, $changed, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.inputPanel.menuentries.PhotoMenuEntry (PhotoMenuEntry.kt:17)");
      }

      int icon = Resources2.drawable.ic_photo;
      // The click handler is cached in the composition and rebuilt only when env differs from the
      // last composition or nothing is cached yet, so recompositions with the same env get back
      // the same function object.
      boolean changed = $composer.changed(env);
      Object value = $composer.rememberedValue();
      if(changed || value == Composer.Companion.getEmpty()) {
         final class OnPhotoClick extends Lambda implements Function1 {
            OnPhotoClick() {
               super(1);
            }

            public final void onClick(@NotNull MenuItemsProvider it) {
               // Opens the picker with the context of the env captured when the handler was built,
               // not the it argument. Picked items go to MediaSelectedCallback, and EmptyCallback
               // is passed as the last callback.
               PictureSelectorHelper.INSTANCE.selectMedia(env.context, 9, SelectMimeType.ofAll(), new MediaSelectedCallback(env), EmptyCallback.INSTANCE);
            }

            @Override
            public Object invoke(Object o) {
               // Adapts the generic Function1 call to onClick, and returns Unit to satisfy the
               // Kotlin function type.
               onClick((MenuItemsProvider)o);
               return Unit.INSTANCE;
            }
         }
         value = new OnPhotoClick();
         $composer.updateRememberedValue(value);
      }

      Function1 onClick = (Function1)value;
      MenuEntry entry = new MenuEntry("photo", "照片", icon, 10, null, onClick, 16, null);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return entry;
   }

   // Bridge that lets the nested callback classes reach sendMedia; it only forwards its arguments.
   public static final void access$sendMedia(MenuItemsProvider env, List paths) {
      sendMedia(env, paths);
   }

   // Reads the file's first four bytes and its last byte, then compares them. Example: for a
   // 100-byte file, after four reads available() is 96, so skip(95) leaves the 100th byte for the
   // fifth read. Any exception, including a missing file, is printed and the method returns false.
   public static final boolean isGif(String localPath) {
      try {
         int[] header = new int[5];
         FileInputStream stream = new FileInputStream(localPath);
         header[0] = stream.read();
         header[1] = stream.read();
         header[2] = stream.read();
         header[3] = stream.read();
         stream.skip((long)(stream.available() - 1));
         header[4] = stream.read();
         stream.close();
         // "GIF8" signature at the start and the ';' trailer byte at the end
         return header[0] == 71 && header[1] == 73 && header[2] == 70 && header[3] == 56 && header[4] == 59;
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      } catch (IOException e) {
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }

      return false;
   }

   // Returns true when the path passes the check against any of seven extensions (.mp4, .avi,
   // .mov, .3gp, .mpg, .mpeg, .mpe). The file's content is never read.
   public static final boolean isVideo(String localPath) {
      return la0.k0_2.d2(localPath, ".mp4", false, 2, null) || la0.k0_2.d2(localPath, ".avi", false, 2, null) || la0.k0_2.d2(localPath, ".mov", false, 2, null) || la0.k0_2.d2(localPath, ".3gp", false, 2, null) || la0.k0_2.d2(localPath, ".mpg", false, 2, null) || la0.k0_2.d2(localPath, ".mpeg", false, 2, null) || la0.k0_2.d2(localPath, ".mpe", false, 2, null);
   }

   // Returns the whole file as a byte array, or null when the file does not exist or reading it
   // throws.
   public static final byte[] readBytes(String localPath) {
      try {
         File file = new File(localPath);
         if(!file.exists()) {
            return null;
         }

         FileInputStream stream = new FileInputStream(file);
         Throwable cause = null;
         try {
            return ByteStreamsKt.readBytes(stream);
         } catch (Throwable t) {
            cause = t;
            throw t;
         } finally {
            // Closes the stream on both success and failure. If the body threw, a close error is
            // attached to that cause instead of replacing it.
            CloseableKt.closeFinally(stream, cause);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return null;
   }

   // Each path is classified in this order: GIF content first, so an animated file is not sent as
   // a compressed still, then video by extension, otherwise image.
   public static final void sendMedia(MenuItemsProvider env, List<String> paths) {
      Iterator<String> iterator = paths.iterator();

      while(iterator.hasNext()) {
         String localPath = iterator.next();
         if(isGif(localPath)) {
            env.chatController.sendGifMessage(env.conversation, null, localPath, null);
         } else if(isVideo(localPath)) {
            env.chatController.sendVideoMessage(env.conversation, null, new File(localPath));
         } else {
            // Images are compressed first. A null result makes checkNotNull throw, which stops the
            // loop, so later paths are not sent and onSent is not called.
            String imagePath = ImageUtils.INSTANCE.compressImage(env.context, localPath);
            Intrinsics.checkNotNull(imagePath);
            byte[] bytes = readBytes(imagePath);
            // The bytes come from the compressed copy, and may be null if readBytes failed, while
            // the Uri is built from the decoded original path.
            Uri uri = Uri.parse(Uri.decode(localPath));
            ChatController controller = env.chatController;
            Conversation conversation = env.conversation;
            Intrinsics.checkNotNull(uri);
            controller.sendImageMessage(conversation, null, bytes, uri);
         }
      }

      // Called once after the loop, including when paths is empty.
      env.onSent.invoke();
   }

   public static final class MediaSelectedCallback extends Lambda implements Function1 {
      public final MenuItemsProvider env;

      public MediaSelectedCallback(MenuItemsProvider env) {
         super(1);
         this.env = env;
      }

      /**
       * The compressed path wins over the real path, and an item with neither is dropped. The
       * resulting list can therefore be shorter than medias, or empty.
       */
      public final void onResult(@NotNull ArrayList<LocalMedia> medias) {
         ArrayList<String> paths = new ArrayList<>();
         for(LocalMedia media : medias) {
            String path = media.getCompressPath();
            if(path == null) {
               path = media.getRealPath();
            }

            if(path != null) {
               paths.add(path);
            }
         }

         PhotoMenuEntryKt.sendMedia(env, paths);
      }

      @Override
      public Object invoke(Object o) {
         onResult((ArrayList)o);
         return Unit.INSTANCE;
      }
   }

   // Stateless no-op Function0 kept as one shared instance: invoke only returns Unit and onCancel
   // does nothing.
   public static final class EmptyCallback extends Lambda implements Function0 {
      public static final EmptyCallback INSTANCE = new EmptyCallback(0);

      public EmptyCallback() {
         super(0);
      }

      public EmptyCallback(int arity) {
         super(arity);
      }

      @Override
      public Object invoke() {
         return Unit.INSTANCE;
      }

      public final void onCancel() {
      }
   }
}
