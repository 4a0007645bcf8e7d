package app.dao.query;

import com.melnolia.pbzs.dao.AppDataBase;
import java.util.List;
import java.util.Map;

// Type token that carries the map's full generic type.
public final class ConverterTypeToken extends e4.a_2<Map<String, ? extends List<? extends AppDataBase.HolidayEntry>>> {
}
