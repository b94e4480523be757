/*
 * Holds one immutable snapshot of the coupon screen: the coupon types response, per-key coupon
 * lists, totals and goods lists, transfer records, a transfer-loading flag, and three string sets
 * that track loading and loaded keys. An update produces a new instance through copy or
 * copy$default; no field is changed in place. The no-argument constructor goes through the mask
 * constructor with mask 511, which sets all nine bits, so every field takes its default. equals
 * and hashCode cover all nine fields, so two states built from equal contents compare equal.
 */
package app.coupon;

import com.talbezo.zhiliao.data.entity.CouponGoodsDTO;
import com.talbezo.zhiliao.data.entity.CouponTypesResponse;
import com.talbezo.zhiliao.data.entity.UserCouponDTO;

import e70.m0_2;
import e70.x_2;

import f60.q1_2;
import f60.x0_2;
import f60.z0_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import le0.l_2;
import le0.m_2;

import m3.y2_2;

@y2_2
public final class CouponUiState {
   public static final int STABLE = 0;
   @m_2
   public final CouponTypesResponse typesResponse;
   @l_2
   public final Map<String, List<UserCouponDTO>> couponMap;
   @l_2
   public final Map<String, Long> totalMap;
   @l_2
   public final Set<String> loadingTypes;
   @l_2
   public final List<TransferRecordItem> transferRecords;
   /**
    * This is a primitive flag, so it has no null check. Mask bit 32 sets it to false.
    */
   public final boolean isLoadingTransferRecords;
   @l_2
   public final Map<String, List<CouponGoodsDTO>> couponGoodsMap;
   @l_2
   public final Set<String> loadingGoods;
   @l_2
   public final Set<String> loadedTypeCodes;

   public CouponUiState() {
      this(null, null, null, null, null, false, null, null, null, 511, null);
   }

   /**
    * Each argument is stored by reference, not copied. If a caller later changes a mutable map,
    * set or list it passed in, this state changes with it, and its hashCode may no longer match
    * earlier results.
    */
   public CouponUiState(@m_2 CouponTypesResponse typesResponse, @l_2 Map<String, ? extends List<UserCouponDTO>> couponMap, @l_2 Map<String, Long> totalMap, @l_2 Set<String> loadingTypes, @l_2 List<TransferRecordItem> transferRecords, boolean isLoadingTransferRecords, @l_2 Map<String, ? extends List<CouponGoodsDTO>> couponGoodsMap, @l_2 Set<String> loadingGoods, @l_2 Set<String> loadedTypeCodes) {
      m0_2.p(couponMap, "couponMap");
      m0_2.p(totalMap, "totalMap");
      m0_2.p(loadingTypes, "loadingTypes");
      m0_2.p(transferRecords, "transferRecords");
      m0_2.p(couponGoodsMap, "couponGoodsMap");
      m0_2.p(loadingGoods, "loadingGoods");
      m0_2.p(loadedTypeCodes, "loadedTypeCodes");
      this.typesResponse = typesResponse;
      // The raw cast drops the wildcard from the value type. It lets a Map<String, ? extends
      // List<UserCouponDTO>> be stored as Map<String, List<UserCouponDTO>>, and the goods map
      // below is stored the same way.
      this.couponMap = (Map)couponMap;
      this.totalMap = totalMap;
      this.loadingTypes = loadingTypes;
      this.transferRecords = transferRecords;
      this.isLoadingTransferRecords = isLoadingTransferRecords;
      this.couponGoodsMap = (Map)couponGoodsMap;
      this.loadingGoods = loadingGoods;
      this.loadedTypeCodes = loadedTypeCodes;
   }

   /**
    * Each set bit of mask swaps the matching argument for a default, in parameter order: 1
    * typesResponse (null), 2 couponMap, 4 totalMap, 8 loadingTypes, 16 transferRecords, 32 the
    * flag (false), 64 couponGoodsMap, 128 loadingGoods and 256 loadedTypeCodes; marker is not
    * read. For example, mask 511 replaces all nine, so the nulls passed by the no-argument
    * constructor never reach the main constructor, while mask 6 replaces only couponMap and
    * totalMap with q1_2.z().
    */
   public CouponUiState(CouponTypesResponse typesResponse, Map couponMap, Map totalMap, Set loadingTypes, List transferRecords, boolean isLoadingTransferRecords, Map couponGoodsMap, Set loadingGoods, Set loadedTypeCodes, int mask, x_2 marker) {
      this((mask & 1) != 0 ? null : typesResponse, (mask & 2) != 0 ? q1_2.z() : couponMap, (mask & 4) != 0 ? q1_2.z() : totalMap,
            (mask & 8) != 0 ? z0_2.d : loadingTypes, (mask & 16) != 0 ? x0_2.d : transferRecords, (mask & 32) != 0 ? false : isLoadingTransferRecords,
            (mask & 64) != 0 ? q1_2.z() : couponGoodsMap, (mask & 128) != 0 ? z0_2.d : loadingGoods, (mask & 256) != 0 ? z0_2.d : loadedTypeCodes);
   }

   @m_2
   public final CouponTypesResponse component1() {
      return this.typesResponse;
   }

   @l_2
   public final Map<String, List<UserCouponDTO>> component2() {
      return this.couponMap;
   }

   @l_2
   public final Map<String, Long> component3() {
      return this.totalMap;
   }

   @l_2
   public final Set<String> component4() {
      return this.loadingTypes;
   }

   @l_2
   public final List<TransferRecordItem> component5() {
      return this.transferRecords;
   }

   public final boolean component6() {
      return this.isLoadingTransferRecords;
   }

   @l_2
   public final Map<String, List<CouponGoodsDTO>> component7() {
      return this.couponGoodsMap;
   }

   @l_2
   public final Set<String> component8() {
      return this.loadingGoods;
   }

   @l_2
   public final Set<String> component9() {
      return this.loadedTypeCodes;
   }

   @m_2
   public final CouponTypesResponse getTypesResponse() {
      return this.typesResponse;
   }

   @l_2
   public final Map<String, List<UserCouponDTO>> getCouponMap() {
      return this.couponMap;
   }

   @l_2
   public final Map<String, Long> getTotalMap() {
      return this.totalMap;
   }

   @l_2
   public final Set<String> getLoadingTypes() {
      return this.loadingTypes;
   }

   @l_2
   public final List<TransferRecordItem> getTransferRecords() {
      return this.transferRecords;
   }

   public final boolean isLoadingTransferRecords() {
      return this.isLoadingTransferRecords;
   }

   @l_2
   public final Map<String, List<CouponGoodsDTO>> getCouponGoodsMap() {
      return this.couponGoodsMap;
   }

   @l_2
   public final Set<String> getLoadingGoods() {
      return this.loadingGoods;
   }

   @l_2
   public final Set<String> getLoadedTypeCodes() {
      return this.loadedTypeCodes;
   }

   /**
    * Bits here have the opposite meaning to the mask constructor: a set bit keeps the field
    * already in state and discards the argument, and copy then builds the result. The bit order
    * matches the mask constructor, and marker is not read. For example, mask 495 is 511 minus 16,
    * so every field is kept except transferRecords, which comes from the argument.
    */
   public static CouponUiState copy$default(CouponUiState state, CouponTypesResponse typesResponse, Map couponMap, Map totalMap, Set loadingTypes, List transferRecords, boolean isLoadingTransferRecords, Map couponGoodsMap, Set loadingGoods, Set loadedTypeCodes, int mask, Object marker) {
      if ((mask & 1) != 0) {
         typesResponse = state.typesResponse;
      }

      if ((mask & 2) != 0) {
         couponMap = state.couponMap;
      }

      if ((mask & 4) != 0) {
         totalMap = state.totalMap;
      }

      if ((mask & 8) != 0) {
         loadingTypes = state.loadingTypes;
      }

      if ((mask & 16) != 0) {
         transferRecords = state.transferRecords;
      }

      if ((mask & 32) != 0) {
         isLoadingTransferRecords = state.isLoadingTransferRecords;
      }

      if ((mask & 64) != 0) {
         couponGoodsMap = state.couponGoodsMap;
      }

      if ((mask & 128) != 0) {
         loadingGoods = state.loadingGoods;
      }

      if ((mask & 256) != 0) {
         loadedTypeCodes = state.loadedTypeCodes;
      }

      return state.copy(typesResponse, couponMap, totalMap, loadingTypes, transferRecords, isLoadingTransferRecords, couponGoodsMap, loadingGoods, loadedTypeCodes);
   }

   /**
    * Builds the result only from its arguments, through the main constructor, and never reads the
    * receiver's fields. A caller must therefore pass every field it wants to keep, or use
    * copy$default instead.
    */
   @l_2
   public final CouponUiState copy(@m_2 CouponTypesResponse typesResponse, @l_2 Map<String, ? extends List<UserCouponDTO>> couponMap, @l_2 Map<String, Long> totalMap, @l_2 Set<String> loadingTypes, @l_2 List<TransferRecordItem> transferRecords, boolean isLoadingTransferRecords, @l_2 Map<String, ? extends List<CouponGoodsDTO>> couponGoodsMap, @l_2 Set<String> loadingGoods, @l_2 Set<String> loadedTypeCodes) {
      m0_2.p(couponMap, "couponMap");
      m0_2.p(totalMap, "totalMap");
      m0_2.p(loadingTypes, "loadingTypes");
      m0_2.p(transferRecords, "transferRecords");
      m0_2.p(couponGoodsMap, "couponGoodsMap");
      m0_2.p(loadingGoods, "loadingGoods");
      m0_2.p(loadedTypeCodes, "loadedTypeCodes");
      return new CouponUiState(typesResponse, couponMap, totalMap, loadingTypes, transferRecords, isLoadingTransferRecords, couponGoodsMap, loadingGoods, loadedTypeCodes);
   }

   @Override
   @l_2
   public String toString() {
      CouponTypesResponse typesResponse = this.typesResponse;
      Map couponMap = this.couponMap;
      Map totalMap = this.totalMap;
      Set loadingTypes = this.loadingTypes;
      List transferRecords = this.transferRecords;
      boolean isLoadingTransferRecords = this.isLoadingTransferRecords;
      Map couponGoodsMap = this.couponGoodsMap;
      Set loadingGoods = this.loadingGoods;
      Set loadedTypeCodes = this.loadedTypeCodes;
      StringBuilder builder = new StringBuilder();
      builder.append("CouponUiState(typesResponse=");
      builder.append(typesResponse);
      builder.append(", couponMap=");
      builder.append(couponMap);
      builder.append(", totalMap=");
      builder.append(totalMap);
      builder.append(", loadingTypes=");
      builder.append(loadingTypes);
      builder.append(", transferRecords=");
      builder.append(transferRecords);
      builder.append(", isLoadingTransferRecords=");
      builder.append(isLoadingTransferRecords);
      builder.append(", couponGoodsMap=");
      builder.append(couponGoodsMap);
      builder.append(", loadingGoods=");
      builder.append(loadingGoods);
      builder.append(", loadedTypeCodes=");
      builder.append(loadedTypeCodes);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      CouponTypesResponse response = this.typesResponse;
      int result = (response == null ? 0 : response.hashCode()) * 31;
      result = (this.couponMap.hashCode() + result) * 31;
      result = (this.totalMap.hashCode() + result) * 31;
      result = (this.loadingTypes.hashCode() + result) * 31;
      result = z0.c_2.a(this.transferRecords, result, 31);
      result = androidx.compose.animation.y2_2.a(this.isLoadingTransferRecords, result, 31);
      result = (this.couponGoodsMap.hashCode() + result) * 31;
      result = (this.loadingGoods.hashCode() + result) * 31;
      return this.loadedTypeCodes.hashCode() + result;
   }

   @Override
   public boolean equals(@m_2 Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CouponUiState)) {
         return false;
      } else {
         CouponUiState state = (CouponUiState)other;
         if (!m0_2.g(this.typesResponse, state.typesResponse)) {
            return false;
         } else if (!m0_2.g(this.couponMap, state.couponMap)) {
            return false;
         } else if (!m0_2.g(this.totalMap, state.totalMap)) {
            return false;
         } else if (!m0_2.g(this.loadingTypes, state.loadingTypes)) {
            return false;
         } else if (!m0_2.g(this.transferRecords, state.transferRecords)) {
            return false;
         } else if (this.isLoadingTransferRecords != state.isLoadingTransferRecords) {
            return false;
         } else if (!m0_2.g(this.couponGoodsMap, state.couponGoodsMap)) {
            return false;
         } else if (!m0_2.g(this.loadingGoods, state.loadingGoods)) {
            return false;
         } else {
            return m0_2.g(this.loadedTypeCodes, state.loadedTypeCodes);
         }
      }
   }
}
