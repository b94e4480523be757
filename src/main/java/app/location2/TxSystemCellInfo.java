/*
 * Cell-info holder that carries the platform CellInfo list and is tagged "CELL_TYPE_CELLINFOS".
 */
package app.location2;

import android.telephony.CellInfo;

import java.util.List;

public class TxSystemCellInfo extends TxCellInfoBase {

    public List<CellInfo> cellInfos;

    public TxSystemCellInfo() {
        super(0);
        mCellType = "CELL_TYPE_CELLINFOS";
    }

    @Override
    public void reset() {
        super.reset();
        // Resets the base fields first, then drops the list so the object can be reused.
        cellInfos = null;
    }

    @Override
    public String toString() {
        // Includes the inherited fields and the previous cell info, which is printed through its
        // own toString.
        return "TxSystemCellInfo{cellInfos=" + cellInfos
                + ", mCellType='" + mCellType + '\''
                + ", mGetFromSystemTime=" + mGetFromSystemTime
                + ", isFromListenChanged=" + isFromListenChanged
                + ", mLastTxCellInfo=" + mLastTxCellInfo
                + ", mTxCellInfoUpdateTime=" + mTxCellInfoUpdateTime + '}';
    }
}
