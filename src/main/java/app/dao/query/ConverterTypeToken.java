package app.dao.query;

import com.google.gson.reflect.TypeToken;
import com.melnolia.pbzs.dao.AppDataBase;
import java.util.List;
import java.util.Map;

// Type token that carries the map's full generic type.
public final class ConverterTypeToken extends TypeToken<Map<String, ? extends List<? extends AppDataBase.HolidayEntry>>> {
}
