package demo;

import java.math.*;
import com.ibm.connector.as400.ProgramCallRecord;
import com.ibm.connector.as400.ProgramCallStruct;

public class ProgramRecord_ORDERPGM extends ProgramCallRecord
{

    public void setCustno( String custno )
    {
      setValue( "ORDERPGM.custno", custno );
    }
    public BigDecimal getQty()
    {
      return (BigDecimal)getValue("ORDERPGM.qty");
    }
    public void setQty( BigDecimal qty )
    {
      setValue( "ORDERPGM.qty", qty );
    }
    public BigDecimal getTotal()
    {
      return (BigDecimal)getValue("ORDERPGM.total");
    }
    public String getErrcode()
    {
      return (String)getValue("ORDERPGM.errcode");
    }
    public void setErrcode( String errcode )
    {
      setValue( "ORDERPGM.errcode", errcode );
    }



}
