/*
 * DataBlock for CurrentConnectPo values, identified by the table name CurrentConnectDataBlock.
 */
package dispatch;

import com.landaza.dexcore.datablock.CurrentConnectPo;

import datablock.DataBlock;

public final class CurrentConnectBlock extends DataBlock<CurrentConnectPo> {
   @Override
   public final String getTableName() {
      return "CurrentConnectDataBlock";
   }
}
